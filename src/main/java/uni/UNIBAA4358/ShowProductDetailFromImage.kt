/*
 * No-argument action that passes the held product to showGoodDetailModal.
 */
package uni.UNIBAA4358

internal class ShowProductDetailFromImage(private val showGoodDetailModal: (product: MenuProduct) -> Unit, private val product: MenuProduct) : () -> Unit {
    override fun invoke() {
        showGoodDetailModal(product)
    }
}
