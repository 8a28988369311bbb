/*
 * Removes one unit of a product from the cart by finding the row with the same uid. It drops that
 * row once its quantity reaches zero, then recomputes the count and price.
 */
package uni.UNIBAA4358

import io.dcloud.uniapp.vue.Ref
import io.dcloud.uts.UTSArray
import io.dcloud.uts.compareTo
import io.dcloud.uts.minus

class ReduceFromCartHandler(
  private val cart: Ref<UTSArray<CartItem>>,
  private val getCartGoodsNumber: () -> Unit,
  private val getCartGoodsPrice: () -> Unit,
) : (MenuProduct) -> Unit {
    override fun invoke(product: MenuProduct) {
        val cartItems = cart.value
        val index = cartItems.findIndex(CartItemUidMatcher(product = product))
        val reduceCount = 1
        val item = cartItems.get(index)
        item.number -= reduceCount
        // For example, number 1 drops to 0 and the row is spliced out, while number 2 becomes 1
        // and the row stays.
        if (cartItems.get(index).number <= 0) {
            cartItems.splice(index, reduceCount)
        }
        this.getCartGoodsNumber.invoke()
        this.getCartGoodsPrice.invoke()
    }
}
