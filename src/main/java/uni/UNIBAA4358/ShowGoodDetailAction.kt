/*
 * Wraps showGoodDetailModal and one product so that a tap handler with no arguments can open that
 * product's detail.
 */
package uni.UNIBAA4358

internal class ShowGoodDetailAction(
    private val showGoodDetailModal: (detail: MenuProduct) -> Unit,
    private val product: MenuProduct
) : () -> Unit {
    override fun invoke() {
        showGoodDetailModal(product);
    }
}
