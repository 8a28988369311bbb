/*
 * Calls showGoodDetailModal with the stored product whenever it is invoked without arguments.
 */
package uni.UNIBAA4358

internal class ShowProductDetailFromName(private val showGoodDetailModal: (product: MenuProduct) -> Unit, private val product: MenuProduct) : () -> Unit {
    override fun invoke() {
        showGoodDetailModal(product)
    }
}
