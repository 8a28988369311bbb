package uni.UNIBAA4358

import io.dcloud.uniapp.vue._tD
import io.dcloud.uts.UTSArray
import io.dcloud.uts._uA

/**
 * Yields one string for the subtotal column: " € " followed by the _tD result for orderItem's
 * subTotal, read at each call.
 */
internal class SubTotalSlot : Function0<UTSArray<Any>> {
    internal var orderItem: PendingOrderItem
    constructor(orderItem: PendingOrderItem) : super() {
        this.orderItem = orderItem
    }
    override fun invoke(): UTSArray<Any> {
        return _uA(" € " + _tD(this.orderItem.subTotal))
    }
}
