/*
 * Recomputes the cart's total item count by folding each line's number into a sum that starts at
 * 0, so an empty cart gives 0.
 */
package uni.UNIBAA4358

import io.dcloud.uts.UTSArray

import kotlin.jvm.internal.Ref

internal class GetCartGoodsNumberAction(private val cartTotalCount: Ref.ObjectRef<io.dcloud.uniapp.vue.Ref<Number>>, private val cart: Ref.ObjectRef<io.dcloud.uniapp.vue.Ref<UTSArray<CartItem>>>) : () -> Unit {
    override fun invoke() {
        this.cartTotalCount.element.value = this.cart.element.value.reduce(GetCartGoodsNumberFold, 0);
    }
}
