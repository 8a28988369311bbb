/*
 * Slot content for an item row's subtotal column. It is a single string that puts " € " before
 * orderItem.subTotal, read when the slot is invoked.
 */
package uni.UNIBAA4358

import io.dcloud.uniapp.vue.*
import io.dcloud.uts.*

open class GenPagesRestaurantOrderTuicaiRenderItemSubtotal: Function0<UTSArray<Any>> {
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
