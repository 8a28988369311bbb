/*
 * Zero-argument click handler that ProductItemRenderer attaches to the spec button to open the
 * product's detail modal.
 */
package uni.UNIBAA4358

class ShowGoodDetailActionC(
    private val showGoodDetailModal: (product: MenuProduct) -> Unit,
    private val product: MenuProduct
) : () -> Unit {


    override operator fun invoke() {
        this.showDetail()
    }

    private fun showDetail() {
        showGoodDetailModal(product)
    }
}
