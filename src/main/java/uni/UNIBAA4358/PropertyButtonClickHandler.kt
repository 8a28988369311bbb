/*
 * Click callback for a product specification button that opens the detail modal for its product.
 */
package uni.UNIBAA4358

class PropertyButtonClickHandler(private val showGoodDetailModal: (MenuProduct) -> Unit, private val product: MenuProduct) : () -> Unit {
    override fun invoke() {
        showGoodDetailModal(product)
    }
}
