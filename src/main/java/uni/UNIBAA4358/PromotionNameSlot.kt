package uni.UNIBAA4358

import io.dcloud.uniapp.vue._tD
import io.dcloud.uts.UTSArray
import io.dcloud.uts._uA
import kotlin.jvm.functions.Function0

/**
 * Slot text with the item's promotionComboGroupName, read on each render.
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
