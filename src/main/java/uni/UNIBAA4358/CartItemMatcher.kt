/*
 * Decides whether a cart item is the same line as a product: uid, propsText, remark and price must
 * all match.
 */
package uni.UNIBAA4358

import io.dcloud.uts.numberEquals

internal class CartItemMatcher(private val product: MenuProduct) : (CartItem) -> Boolean {
    override fun invoke(item: CartItem): Boolean {
        return item.uid == product.uid && item.propsText == product.propsText && numberEquals(item.price, product.price) && item.remark == product.remark
    }
}
