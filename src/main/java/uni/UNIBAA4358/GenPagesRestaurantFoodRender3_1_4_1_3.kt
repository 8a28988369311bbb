/*
 * Shows the quantity after " x", so a quantity of 1 gives " x1".
 */
package uni.UNIBAA4358

import io.dcloud.uniapp.vue.*
import io.dcloud.uts.*

fun renderSlot3_1_4_1_3(orderItem: PendingOrderItem): UTSArray<Any> {
    return _uA(
        " x" + _tD(orderItem.quantity)
    )
}
