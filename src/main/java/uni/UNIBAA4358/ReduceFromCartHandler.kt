/*
 * Takes one unit of a product off its cart entry, found by uid. The entry is dropped once its
 * count reaches zero or below, then the cart count and price are refreshed.
 */
package uni.UNIBAA4358

import io.dcloud.uniapp.vue.Ref
import io.dcloud.uts.UTSArray
import io.dcloud.uts.compareTo
import io.dcloud.uts.minus

internal class ReduceFromCartHandler(private val cart: Ref<UTSArray<CartItem>>, private val getCartGoodsNumber: () -> Unit, private val getCartGoodsPrice: () -> Unit) : (MenuProduct) -> Unit {
    override fun invoke(_product: MenuProduct) {
        val cartIndex = cart.value.findIndex(ReduceFromCartIndexMatcher(_product))
        val number = 1
        cart.value[cartIndex].number -= number
        if (cart.value[cartIndex].number <= 0) {
            // number is 1, so splice removes just this entry.
            cart.value.splice(cartIndex, number)
        }
        getCartGoodsNumber()
        getCartGoodsPrice()
    }
}
