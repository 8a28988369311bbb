/*
 * Predicate for findIndex that matches a cart entry with the same uid as the captured product.
 */
package uni.UNIBAA4358

class AddToCartIndexMatch(private val product: Product): (CartItem) -> Boolean {
    override operator fun invoke(item: CartItem): Boolean {
        return item.uid == product.uid
    }
}
