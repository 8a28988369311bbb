/*
 * Recomputes the cart total as the sum of number × price over each line. toFixed(2) and parseFloat
 * round it, so a sum of 0.30000000000000004 becomes 0.3.
 */
package uni.UNIBAA4358

import io.dcloud.uts.UTSArray
import io.dcloud.uts.parseFloat
import io.dcloud.uts.toFixed

import kotlin.jvm.internal.Ref

internal class GetCartGoodsPriceAction(private val cartTotalAmount: Ref.ObjectRef<io.dcloud.uniapp.vue.Ref<Number>>, private val cart: Ref.ObjectRef<io.dcloud.uniapp.vue.Ref<UTSArray<CartItem>>>) : () -> Unit {
    override fun invoke() {
        this.cartTotalAmount.element.value = parseFloat(cart.element.value.reduce(GetCartGoodsPriceFold, 0).toFixed(2));
    }
}
