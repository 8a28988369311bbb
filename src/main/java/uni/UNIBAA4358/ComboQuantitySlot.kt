/*
 * Yields one string, " x" joined to the _tD result for orderItem2's quantity, with no space
 * between them.
 */
package uni.UNIBAA4358

import io.dcloud.uniapp.vue._tD
import io.dcloud.uts.UTSArray
import io.dcloud.uts._uA

internal class ComboQuantitySlot : Function0<UTSArray<Any>> {
    internal var orderItem2: PendingOrderItem
    constructor(orderItem2: PendingOrderItem) : super() {
        this.orderItem2 = orderItem2
    }
    override fun invoke(): UTSArray<Any> {
        return _uA(" x" + _tD(this.orderItem2.quantity))
    }
}
