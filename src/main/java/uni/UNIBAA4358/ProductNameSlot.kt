package uni.UNIBAA4358

import io.dcloud.uniapp.vue._tD
import io.dcloud.uts.UTSArray
import io.dcloud.uts._uA

/**
 * Slot content for the name column in ItemColumnsSlot: orderItem's productName passed through _tD,
 * read at each call.
 */
internal class ProductNameSlot : Function0<UTSArray<Any>> {
    internal var orderItem: PendingOrderItem
    constructor(orderItem: PendingOrderItem) : super() {
        this.orderItem = orderItem
    }
    override fun invoke(): UTSArray<Any> {
        return _uA(
            _tD(this.orderItem.productName)
        )
    }
}
