/*
 * Shows the subtotal after " € ", so 12.5 gives " € 12.5".
 */
package uni.UNIBAA4358

import io.dcloud.uniapp.vue.*
import io.dcloud.uts.*

fun renderSlot3_1_1_4(orderItem: PendingOrderItem): UTSArray<Any> {
    return _uA(
        " € " + _tD(orderItem.subTotal)
    )
}
