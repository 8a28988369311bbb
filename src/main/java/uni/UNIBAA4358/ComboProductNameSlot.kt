/*
 * Slot content holding only orderItem2's productName passed through _tD. The name is read each
 * time the slot runs.
 */
package uni.UNIBAA4358

import io.dcloud.uniapp.vue._tD
import io.dcloud.uts.UTSArray
import io.dcloud.uts._uA

internal class ComboProductNameSlot : Function0<UTSArray<Any>> {
    internal var orderItem2: PendingOrderItem
    constructor(orderItem2: PendingOrderItem) : super() {
        this.orderItem2 = orderItem2
    }
    override fun invoke(): UTSArray<Any> {
        return _uA(
            _tD(this.orderItem2.productName)
        )
    }
}
