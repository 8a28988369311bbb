/*
 * Passes the product and quantity unchanged to the add-to-cart handler it was built with.
 */
package uni.UNIBAA4358

class HandleDirectAddToCart(private val handleAddToCart: (Product, Number) -> Unit): (Product, Number) -> Unit {
    override operator fun invoke(product: Product, num: Number) {
        handleAddToCart(product, num)
    }
}
