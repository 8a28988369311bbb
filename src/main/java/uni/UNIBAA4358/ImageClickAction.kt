/*
 * Zero-argument click handler that, when invoked, hands its stored product to the detail-modal
 * callback.
 */
package uni.UNIBAA4358

class ImageClickAction(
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
