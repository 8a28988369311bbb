/*
 * Raises the count of the cart entry at the given index by one and recomputes the totals; the
 * index must point to an existing entry.
 */
package uni.UNIBAA4358

import io.dcloud.uniapp.vue.Ref
import io.dcloud.uts.UTSArray
import io.dcloud.uts.plus

internal class CartItemAddAction(
    private val cart: Ref<UTSArray<CartItem>>,
    private val getCartGoodsNumber: () -> Unit,
    private val getCartGoodsPrice: () -> Unit
) : (index: Number) -> Unit {
    override fun invoke(index: Number) {
        cart.value[index].number = cart.value[index].number + 1
        getCartGoodsNumber()
        getCartGoodsPrice()
    }
}
