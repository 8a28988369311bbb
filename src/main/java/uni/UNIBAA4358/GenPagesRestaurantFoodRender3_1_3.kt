/*
 * Lays out a promotion combo line with the same 2/10/4/8 column split as an item row. The first
 * column is left empty, and the other three hold the combo group name, its quantity and the
 * subtotal.
 */
package uni.UNIBAA4358

import io.dcloud.uniapp.vue.*
import io.dcloud.uts.*

fun renderSlot3_1_3(componentFuiCol: Any, orderItem: PendingOrderItem): UTSArray<Any> {
    return _uA(
        _cV(componentFuiCol, _uM("span" to 2)),
        _cV(componentFuiCol, _uM("span" to 10), _uM("default" to withSlotCtx(fun(): UTSArray<Any> {
            return renderSlot3_1_3_1(orderItem)
        }), "_" to 2), 1024),
        _cV(componentFuiCol, _uM("span" to 4), _uM("default" to withSlotCtx(fun(): UTSArray<Any> {
            return renderSlot3_1_3_2(orderItem)
        }), "_" to 2), 1024),
        _cV(componentFuiCol, _uM("span" to 8), _uM("default" to withSlotCtx(fun(): UTSArray<Any> {
            return renderSlot3_1_3_3(orderItem)
        }), "_" to 2), 1024)
    )
}
