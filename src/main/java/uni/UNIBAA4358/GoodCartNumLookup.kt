/*
 * Reports how many units of one product the cart holds by scanning the whole list on every call
 * instead of stopping at the first match.
 */
package uni.UNIBAA4358

import io.dcloud.uniapp.vue.Ref
import io.dcloud.uts.UTSArray
import io.dcloud.uts.compareTo
import io.dcloud.uts.inc
import io.dcloud.uts.plus

import kotlin.jvm.internal.Ref.ObjectRef

class GoodCartNumLookup(private val cart: ObjectRef<Ref<UTSArray<CartItem>>>): (String) -> Number {
    // Sums the quantities of all cart entries with the given uid
    override operator fun invoke(uid: String): Number {
        // Stays 0 when the cart is empty or no entry has this uid.
        var count: Number = 0
        var i: Number = 0
        while(i < (cart.element.`value` as UTSArray<CartItem>).length){
            val item = (cart.element.`value` as UTSArray<CartItem>)[i]
            // Every entry with the uid counts, e.g. two entries with quantities 2 and 3 give 5.
            if (item.uid == uid) {
                count += item.number
            }
            i++
        }
        return count
    }
}
