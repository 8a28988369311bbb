/*
 * Recomputes cartTotalAmount as the sum of quantity times price over every cart line, starting
 * from 0, then rounds through a two-decimal string, so a sum like 0.30000000000000004 is stored as
 * 0.3.
 */
package uni.UNIBAA4358

import io.dcloud.uniapp.vue.Ref
import io.dcloud.uts.UTSArray
import io.dcloud.uts.parseFloat
import io.dcloud.uts.toFixed
import kotlin.jvm.internal.Ref.ObjectRef

internal class GetCartGoodsPrice(
    private val cartTotalAmount: ObjectRef<Ref<Number>>,
    private val cart: ObjectRef<Ref<UTSArray<CartItem>>>,
) : Function0<Unit> {
    override fun invoke() {
        var cartTotal = this.cart.element.value.reduce<Number>(GetCartGoodsPriceReducer, 0)
        // Round the total to two decimals
        this.cartTotalAmount.element.value = parseFloat(cartTotal.toFixed(2))
    }
}
