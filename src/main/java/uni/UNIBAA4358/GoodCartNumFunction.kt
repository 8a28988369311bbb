/*
 * Counts how many of one product are in the cart by summing number over every line whose uid
 * matches.
 */
package uni.UNIBAA4358

import io.dcloud.uts.UTSArray
import io.dcloud.uts.compareTo
import io.dcloud.uts.inc
import io.dcloud.uts.plus

import kotlin.jvm.internal.Ref

internal class GoodCartNumFunction(private val cart: Ref.ObjectRef<io.dcloud.uniapp.vue.Ref<UTSArray<CartItem>>>) : (String?) -> Number {
    override fun invoke(uid: String?): Number {
        val list = cart.element.value;
        var num: Number = 0;
        var i: Number = 0;
        while (i < list.length) {
            val item = list[i];
            // Several lines can share a uid, so all of them add up, for example 2 + 1 gives 3.
            // With no match the result is 0.
            if (item.uid == uid) {
                num = num + item.number;
            }
            i++;
        }
        return num;
    }
}
