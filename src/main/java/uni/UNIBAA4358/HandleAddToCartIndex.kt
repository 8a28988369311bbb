/*
 * Serves as the findIndex predicate in HandleAddToCart. Each check returns false at the first
 * field that differs, so the same product with another remark or price gets its own cart line.
 */
package uni.UNIBAA4358

import io.dcloud.uts.numberEquals

// Matches a cart line holding the same product, options, price and remark
internal class HandleAddToCartIndex(private val product: MenuProduct): Function1<CartItem, Boolean> {
    override fun invoke(item: CartItem): Boolean {
        if (!(item.uid == this.product.uid)) {
            return false
        }
        if (!(item.propsText == this.product.propsText)) {
            return false
        }
        if (!numberEquals(item.price, this.product.price)) {
            return false
        }
        if (!(item.remark == this.product.remark)) {
            return false
        }
        return true
    }
}
