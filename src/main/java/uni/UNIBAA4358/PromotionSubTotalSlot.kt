package uni.UNIBAA4358

import io.dcloud.uniapp.vue._tD
import io.dcloud.uts.UTSArray
import io.dcloud.uts._uA

/**
 * Yields one string, " € " followed by the _tD result for orderItem's subTotal. The text is built
 * exactly as in SubTotalSlot.
 */
internal class PromotionSubTotalSlot : Function0<UTSArray<Any>> {
    internal var orderItem: PendingOrderItem
    constructor(orderItem: PendingOrderItem) : super() {
        this.orderItem = orderItem
    }
    override fun invoke(): UTSArray<Any> {
        return _uA(" € " + _tD(this.orderItem.subTotal))
    }
}
