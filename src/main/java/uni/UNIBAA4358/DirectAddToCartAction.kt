/*
 * Click callback that adds exactly one unit of the captured product through the supplied
 * add-to-cart function.
 */
package uni.UNIBAA4358

internal class DirectAddToCartAction(
    private val handleDirectAddToCart: (Product, Number) -> Unit, private val _product: Product
) : () -> Unit {
    override fun invoke() {
        handleDirectAddToCart(_product, 1)
    }
}
