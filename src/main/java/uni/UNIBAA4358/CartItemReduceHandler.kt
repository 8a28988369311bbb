/*
 * Lowers the cart entry at a given index by one, then reruns the count and price callbacks so both
 * totals match the cart.
 */
package uni.UNIBAA4358

import io.dcloud.uniapp.vue.Ref
import io.dcloud.uts.UTSArray
import io.dcloud.uts.minus
import io.dcloud.uts.numberEquals

internal class CartItemReduceHandler(private val cart: Ref<UTSArray<CartItem>>, private val getCartGoodsNumber: () -> Unit, private val getCartGoodsPrice: () -> Unit) : (Number) -> Unit {
    override fun invoke(index: Number) {
        // A count of exactly one removes the entry rather than leaving a zero.
        if (numberEquals(cart.value[index].number, 1)) {
            cart.value.splice(index, 1)
        } else {
            cart.value[index].number = cart.value[index].number - 1
        }
        getCartGoodsNumber()
        getCartGoodsPrice()
    }
}
