package uni.UNIBAA4358

import io.dcloud.uniapp.vue._tD
import io.dcloud.uts.UTSArray
import io.dcloud.uts._uA

/**
 * Slot content for the promotion name column: orderItem's promotionComboGroupName passed through
 * _tD, read at each call rather than stored.
 */
internal class PromotionNameSlot : Function0<UTSArray<Any>> {
    internal var orderItem: PendingOrderItem
    constructor(orderItem: PendingOrderItem) : super() {
        this.orderItem = orderItem
    }
    override fun invoke(): UTSArray<Any> {
        return _uA(
            _tD(this.orderItem.promotionComboGroupName)
        )
    }
}
