/*
 * Counts the units of one product in the cart by summing the quantity of every line whose uid
 * matches, whatever its options or remark.
 */
package uni.UNIBAA4358

import io.dcloud.uniapp.vue.Ref
import io.dcloud.uts.UTSArray
import io.dcloud.uts.plus
import kotlin.jvm.internal.Ref.ObjectRef

internal class GoodCartNum(private val cart: ObjectRef<Ref<UTSArray<CartItem>>>): Function1<String, Number> {
    override fun invoke(uid: String): Number {
        var total: Number = 0
        this.cart.element.value.forEach(fun(it: CartItem){
            if (it.uid == uid) {
                total += it.number
            }
        });
        return total
    }

}
