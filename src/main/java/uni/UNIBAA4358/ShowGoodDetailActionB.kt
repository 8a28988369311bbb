/*
 * Zero-argument click handler that ProductItemRenderer uses on the fallback image to open the
 * product's detail modal.
 */
package uni.UNIBAA4358

class ShowGoodDetailActionB(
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
