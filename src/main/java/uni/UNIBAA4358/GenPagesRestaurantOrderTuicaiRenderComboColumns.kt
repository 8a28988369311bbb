/*
 * Lays out one combo row across four fuiCol columns with spans 2, 10, 4 and 8, which add up to 24.
 * The first column gets no slot, so it stays empty where item rows hold a checkbox. This keeps
 * combo name, quantity and subtotal in the same columns as those of item rows.
 */
package uni.UNIBAA4358

import io.dcloud.uniapp.vue.*
import io.dcloud.uts.*

open class GenPagesRestaurantOrderTuicaiRenderComboColumns: Function0<UTSArray<Any>> {
    var fuiCol: Any
    var orderItem: PendingOrderItem
    constructor(fuiCol: Any, orderItem: PendingOrderItem) {
        this.fuiCol = fuiCol
        this.orderItem = orderItem
    }
    override fun invoke(): UTSArray<Any> {
        return _uA(
            _cV(fuiCol, _uM("span" to 2)),
            _cV(fuiCol, _uM("span" to 10), _uM("default" to withSlotCtx(GenPagesRestaurantOrderTuicaiRenderComboName(orderItem)), "_" to 2), 1024),
            _cV(fuiCol, _uM("span" to 4), _uM("default" to withSlotCtx(GenPagesRestaurantOrderTuicaiRenderComboQuantity(orderItem)), "_" to 2), 1024),
            _cV(fuiCol, _uM("span" to 8), _uM("default" to withSlotCtx(GenPagesRestaurantOrderTuicaiRenderComboSubtotal(orderItem)), "_" to 2), 1024)
        )
    }
}
