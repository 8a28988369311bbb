/*
 * Predicate matching a cart item whose uid equals the given product's uid.
 */
package uni.UNIBAA4358

internal class ReduceFromCartIndexMatcher(private val product: MenuProduct) : (CartItem) -> Boolean {
    override fun invoke(item: CartItem): Boolean {
        return item.uid == product.uid
    }
}
