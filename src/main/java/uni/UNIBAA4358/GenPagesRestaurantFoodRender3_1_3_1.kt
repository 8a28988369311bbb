/*
 * Returns the item's promotion combo group name as the column text.
 */
package uni.UNIBAA4358

import io.dcloud.uniapp.vue.*
import io.dcloud.uts.*

fun renderSlot3_1_3_1(orderItem: PendingOrderItem): UTSArray<Any> {
    return _uA(
        _tD(orderItem.promotionComboGroupName)
    )
}
