/*
 * Slot content for an item row's name column. It holds only orderItem.productName, read when the
 * slot runs, not when the object is built.
 */
package uni.UNIBAA4358

import io.dcloud.uniapp.vue.*
import io.dcloud.uts.*

open class GenPagesRestaurantOrderTuicaiRenderItemName: Function0<UTSArray<Any>> {
    var orderItem: PendingOrderItem
    constructor(orderItem: PendingOrderItem) {
        this.orderItem = orderItem
    }
    override fun invoke(): UTSArray<Any> {
        return _uA(
            _tD(orderItem.productName)
        )
    }
}
