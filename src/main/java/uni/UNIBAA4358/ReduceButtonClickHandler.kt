/*
 * Click callback for the minus button that passes its bound product to the cart-reduce handler.
 */
package uni.UNIBAA4358

class ReduceButtonClickHandler(private val handleReduceFromCart: (MenuProduct) -> Unit, private val product: MenuProduct) : () -> Unit {
    override fun invoke() {
        handleReduceFromCart(product)
    }
}
