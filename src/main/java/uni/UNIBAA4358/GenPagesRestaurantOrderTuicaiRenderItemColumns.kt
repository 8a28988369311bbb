/*
 * Builds one item row from four fuiCol columns with spans 2, 10, 4 and 8. They hold, in order, the
 * checkbox, the product name, the quantity and the subtotal, and each is filled by its own slot
 * object holding orderItem. Only the quantity column has a tap handler; it is a centred flex row,
 * and its onClick carries ctx and index so that editNum learns which row was tapped.
 */
package uni.UNIBAA4358

import io.dcloud.uniapp.vue.*
import io.dcloud.uniapp.vue.shared.*
import io.dcloud.uts.*

open class GenPagesRestaurantOrderTuicaiRenderItemColumns: Function0<UTSArray<Any>> {
    var fuiCol: Any
    var checkbox: Any
    var orderItem: PendingOrderItem
    var ctx: GenPagesRestaurantOrderTuicai
    // Row position handed unchanged to the edit handler. It must match the index that ctx.editNum
    // uses to find the row.
    var index: Number
    constructor(fuiCol: Any, checkbox: Any, orderItem: PendingOrderItem, ctx: GenPagesRestaurantOrderTuicai, index: Number) {
        this.fuiCol = fuiCol
        this.checkbox = checkbox
        this.orderItem = orderItem
        this.ctx = ctx
        this.index = index
    }
    override fun invoke(): UTSArray<Any> {
        return _uA(
            _cV(fuiCol, _uM("span" to 2), _uM("default" to withSlotCtx(GenPagesRestaurantOrderTuicaiRenderItemCheckbox(checkbox, orderItem)), "_" to 2), 1024),
            _cV(fuiCol, _uM("span" to 10), _uM("default" to withSlotCtx(GenPagesRestaurantOrderTuicaiRenderItemName(orderItem)), "_" to 2), 1024),
            _cV(fuiCol, _uM("span" to 4, "onClick" to GenPagesRestaurantOrderTuicaiRenderItemEdit(ctx, index), "style" to _nS(_uM("display" to "flex", "flex-direction" to "row", "align-items" to "center"))), _uM("default" to withSlotCtx(GenPagesRestaurantOrderTuicaiRenderItemQuantity(orderItem)), "_" to 2), 1032, _uA(
                "onClick",
                "style"
            )),
            _cV(fuiCol, _uM("span" to 8), _uM("default" to withSlotCtx(GenPagesRestaurantOrderTuicaiRenderItemSubtotal(orderItem)), "_" to 2), 1024)
        )
    }
}
