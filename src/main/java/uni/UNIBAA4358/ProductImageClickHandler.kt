/*
 * Click callback for a product image that opens the detail modal for its bound product.
 */
package uni.UNIBAA4358

class ProductImageClickHandler(private val showGoodDetailModal: (MenuProduct) -> Unit, private val product: MenuProduct) : () -> Unit {
    override fun invoke() {
        showGoodDetailModal(product)
    }
}
