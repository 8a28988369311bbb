/*
 * Shows the subtotal after " € ", so 8 gives " € 8".
 */
package uni.UNIBAA4358

import io.dcloud.uniapp.vue.*
import io.dcloud.uts.*

fun renderSlot3_1_3_3(orderItem: PendingOrderItem): UTSArray<Any> {
    return _uA(
        " € " + _tD(orderItem.subTotal)
    )
}
