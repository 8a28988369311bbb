/*
 * Recomputes the cart's total amount from each entry's quantity times price and stores it in the
 * shared amount ref.
 */
package uni.UNIBAA4358

import io.dcloud.uniapp.vue.Ref
import io.dcloud.uts.UTSArray
import io.dcloud.uts.parseFloat
import io.dcloud.uts.toFixed

import kotlin.jvm.internal.Ref.ObjectRef

class CartGoodsPriceUpdate(private val cartTotalAmount: ObjectRef<Ref<Number>>, private val cart: ObjectRef<Ref<UTSArray<CartItem>>>): () -> Unit {
    /**
     * toFixed then parseFloat trims float noise, e.g. a raw sum of 5.2100000001 is stored as 5.21.
     */
    override operator fun invoke() {
        // Total rounded to two decimals
        cartTotalAmount.element.`value` = parseFloat(cart.element.`value`.reduce(CartGoodsPriceReducer, 0).toFixed(2))
    }
}
