/*
 * No-argument action that removes the held product via handleReduceFromCart.
 */
package uni.UNIBAA4358

internal class ReduceProductFromCart(private val handleReduceFromCart: (product: MenuProduct) -> Unit, private val product: MenuProduct) : () -> Unit {
    override fun invoke() {
        handleReduceFromCart(product)
    }
}
