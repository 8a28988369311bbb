/*
 * Renders one member of a promotion combo group as an order-item view holding a centred fuiRow.
 * The row's default slot is filled by RenderItemSlot with the member's checkbox, name and quantity
 * columns. Unlike top-level products, the member has no batch header or attribute tags.
 */
package uni.UNIBAA4358

import io.dcloud.uniapp.vue.*
import io.dcloud.uniapp.vue.shared.*
import io.dcloud.uts.*


internal class GenPagesRestaurantOrderTuicaiRenderComboItem(
    private val fuiRow: Any?,
    private val fuiCol: Any?,
    private val checkbox: Any?
) : Function4<PendingOrderItem, Number, Number, Any?, Any?> {
    override operator fun invoke(orderItem: PendingOrderItem, index: Number, number: Number, extra: Any?): Any? {
        return _cE("view", _uM("class" to "order-item"), _uA(
            _cV(fuiRow, _uM("style" to _nS(_uM("align-items" to "center"))), _uM("default" to withSlotCtx(GenPagesRestaurantOrderTuicaiRenderItemSlot(fuiCol, checkbox, orderItem)), "_" to 2), 1032, _uA(
                "style"
            ))
        ))
    }
}
