/*
 * Shows the combo group quantity after " x", so 2 gives " x2".
 */
package uni.UNIBAA4358

import io.dcloud.uniapp.vue.*
import io.dcloud.uts.*

fun renderSlot3_1_3_2(orderItem: PendingOrderItem): UTSArray<Any> {
    return _uA(
        " x" + _tD(orderItem.promotionComboGroupQuantity)
    )
}
