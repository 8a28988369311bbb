/*
 * Slot content for a combo row's name column. It holds only orderItem.promotionComboGroupName,
 * which is read each time the slot is invoked, not when the object is built.
 */
package uni.UNIBAA4358

import io.dcloud.uniapp.vue.*
import io.dcloud.uts.*

open class GenPagesRestaurantOrderTuicaiRenderComboName: Function0<UTSArray<Any>> {
    var orderItem: PendingOrderItem
    constructor(orderItem: PendingOrderItem) {
        this.orderItem = orderItem
    }
    override fun invoke(): UTSArray<Any> {
        return _uA(
            _tD(orderItem.promotionComboGroupName)
        )
    }
}
