/*
 * Click callback that adds one unit of its bound product via the given handler.
 */
package uni.UNIBAA4358

class AddButtonClickHandler(private val handleDirectAddToCart: (MenuProduct, Number) -> Unit, private val product: MenuProduct) : () -> Unit {
    override fun invoke() {
        handleDirectAddToCart(product, 1)
    }
}
