/*
 * Recomputes cartTotalCount as the sum of every cart line's number; an empty cart gives the seed
 * 0.
 */
package uni.UNIBAA4358

import io.dcloud.uniapp.vue.Ref
import io.dcloud.uts.UTSArray
import kotlin.jvm.internal.Ref.ObjectRef

internal class GetCartGoodsNumber(
    private val cartTotalCount: ObjectRef<Ref<Number>>,
    private val cart: ObjectRef<Ref<UTSArray<CartItem>>>,
) : Function0<Unit> {
    override fun invoke() {
        this.cartTotalCount.element.value = this.cart.element.value.reduce<Number>(GetCartGoodsNumberReducer, 0)
    }
}
