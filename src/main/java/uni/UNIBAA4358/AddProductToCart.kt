/*
 * No-argument action that adds one unit of the held product via handleDirectAddToCart.
 */
package uni.UNIBAA4358

internal class AddProductToCart(private val handleDirectAddToCart: (pro: MenuProduct, num: Number) -> Unit, private val product: MenuProduct) : () -> Unit {
    override fun invoke() {
        handleDirectAddToCart(product, 1)
    }
}
