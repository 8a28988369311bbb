/*
 * Click callback that removes the captured product from the cart through the supplied reduce
 * function.
 */
package uni.UNIBAA4358

internal class ReduceFromCartAction(
    private val handleReduceFromCart: (Product) -> Unit, private val _product: Product
) : () -> Unit {
    override fun invoke() {
        handleReduceFromCart(_product)
    }
}
