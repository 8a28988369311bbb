/*
 * Returns the item's product name as the column's only text.
 */
package uni.UNIBAA4358

import io.dcloud.uniapp.vue.*
import io.dcloud.uts.*

fun renderSlot3_1_4_1_2(orderItem: PendingOrderItem): UTSArray<Any> {
    return _uA(
        _tD(orderItem.productName)
    )
}
