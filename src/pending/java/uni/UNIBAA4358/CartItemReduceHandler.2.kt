/*
 * Takes one unit off the cart row at the given index, or removes the row when its quantity is 1,
 * then recomputes the count and price.
 */
package uni.UNIBAA4358

import io.dcloud.uniapp.vue.Ref
import io.dcloud.uts.UTSArray
import io.dcloud.uts.minus
import io.dcloud.uts.numberEquals

class CartItemReduceHandler(
  private val cart: Ref<UTSArray<CartItem>>,
  private val getCartGoodsNumber: () -> Unit,
  private val getCartGoodsPrice: () -> Unit,
) : (Number) -> Unit {
    override fun invoke(index: Number) {
        val cartItems = cart.value
        // For example, a row with number 1 is spliced out, while a row with number 3 becomes 2 and
        // stays.
        if (numberEquals(cartItems.get(index).number, 1)) {
            cartItems.splice(index, 1)
        } else {
            val item = cartItems.get(index)
            item.number -= 1
        }
        this.getCartGoodsNumber.invoke()
        this.getCartGoodsPrice.invoke()
    }
}
