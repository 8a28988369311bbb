/*
 * Slot content for a combo row's subtotal column. It is a single string that puts " € " before
 * orderItem.subTotal, built the same way as the item subtotal.
 */
package uni.UNIBAA4358

import io.dcloud.uniapp.vue.*
import io.dcloud.uts.*

open class GenPagesRestaurantOrderTuicaiRenderComboSubtotal: Function0<UTSArray<Any>> {
    var orderItem: PendingOrderItem
    constructor(orderItem: PendingOrderItem) {
        this.orderItem = orderItem
    }
    override fun invoke(): UTSArray<Any> {
        return _uA(
            " € " + _tD(orderItem.subTotal)
        )
    }
}
