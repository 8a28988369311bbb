/*
 * Adds one unit to the cart row at the given index, then recomputes the cart's item count and
 * total price.
 */
package uni.UNIBAA4358

import io.dcloud.uniapp.vue.Ref
import io.dcloud.uts.UTSArray
import io.dcloud.uts.plus

class CartItemAddHandler(
  private val cart: Ref<UTSArray<CartItem>>,
  private val getCartGoodsNumber: () -> Unit,
  private val getCartGoodsPrice: () -> Unit,
) : (Number) -> Unit {
    override fun invoke(index: Number) {
        val item = cart.value.get(index)
        item.number += 1
        // Both refreshes run after the increment, so they read the new quantity.
        this.getCartGoodsNumber.invoke()
        this.getCartGoodsPrice.invoke()
    }
}
