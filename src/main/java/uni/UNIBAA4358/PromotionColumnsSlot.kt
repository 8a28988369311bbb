/*
 * Builds a promotion row with the same 2, 10, 4 and 8 spans as ItemColumnsSlot. Its first column
 * is empty, and no column has a click handler.
 */
package uni.UNIBAA4358

import io.dcloud.uniapp.vue._cV
import io.dcloud.uniapp.vue.withSlotCtx
import io.dcloud.uts.UTSArray
import io.dcloud.uts._uA
import io.dcloud.uts._uM

internal class PromotionColumnsSlot : Function0<UTSArray<Any>> {
    internal var col: Any?
    internal var orderItem: PendingOrderItem
    constructor(col: Any?, orderItem: PendingOrderItem) : super() {
        this.col = col
        this.orderItem = orderItem
    }
    override fun invoke(): UTSArray<Any> {
        // The other three columns show the combo group name, its quantity and the item subtotal,
        // each through its own slot wrapped by withSlotCtx.
        return _uA(
            _cV(this.col, _uM("span" to 2)),
            _cV(this.col, _uM("span" to 10), _uM("default" to withSlotCtx(PromotionNameSlot(this.orderItem)), "_" to 2), 1024 /* DYNAMIC_SLOTS */),
            _cV(this.col, _uM("span" to 4), _uM("default" to withSlotCtx(PromotionQuantitySlot(this.orderItem)), "_" to 2), 1024 /* DYNAMIC_SLOTS */),
            _cV(this.col, _uM("span" to 8), _uM("default" to withSlotCtx(PromotionSubTotalSlot(this.orderItem)), "_" to 2), 1024 /* DYNAMIC_SLOTS */)
        )
    }
}
