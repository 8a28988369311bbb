/*
 * Puts one checkbox in the first column, with the item's uid as its value.
 */
package uni.UNIBAA4358

import io.dcloud.uniapp.vue.*
import io.dcloud.uts.*

fun renderSlot3_1_1_1(componentCheckbox: Any, orderItem: PendingOrderItem): UTSArray<Any> {
    return _uA(
        _cV(componentCheckbox, _uM("value" to orderItem.uid), null, 8, _uA(
            "value"
        ))
    )
}
