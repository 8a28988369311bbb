/*
 * Recomputes the total number of units in the cart by folding every entry's quantity from 0; an
 * empty cart stores 0.
 */
package uni.UNIBAA4358

import io.dcloud.uniapp.vue.Ref
import io.dcloud.uts.UTSArray

import kotlin.jvm.internal.Ref.ObjectRef

class CartGoodsNumberUpdate(private val cartTotalCount: ObjectRef<Ref<Number>>, private val cart: ObjectRef<Ref<UTSArray<CartItem>>>): () -> Unit {
    override operator fun invoke() {
        cartTotalCount.element.`value` = cart.element.`value`.reduce(CartGoodsNumberReducer, 0)
    }
}
