package uni.UNIBAA4358

import io.dcloud.uniapp.vue._tD
import io.dcloud.uts.UTSArray
import io.dcloud.uts._uA

/**
 * Yields one string, " x" joined to the _tD result for promotionComboGroupQuantity, in the same
 * format ComboQuantitySlot uses for quantities.
 */
internal class PromotionQuantitySlot : Function0<UTSArray<Any>> {
    internal var orderItem: PendingOrderItem
    constructor(orderItem: PendingOrderItem) : super() {
        this.orderItem = orderItem
    }
    override fun invoke(): UTSArray<Any> {
        return _uA(" x" + _tD(this.orderItem.promotionComboGroupQuantity))
    }
}
