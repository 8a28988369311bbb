/*
 * Lays out one pending order item as four columns with spans 2, 10, 4 and 8, which add up to 24.
 * The columns hold a checkbox, the product name, the quantity and the subtotal, each from the
 * matching renderSlot3_1_1_n helper. Every slot closure captures the same orderItem, so the whole
 * row describes one item.
 */
package uni.UNIBAA4358

import io.dcloud.uniapp.vue.*
import io.dcloud.uts.*

fun renderSlot3_1_1(componentFuiCol: Any, componentCheckbox: Any, orderItem: PendingOrderItem): UTSArray<Any> {
    return _uA(
        _cV(componentFuiCol, _uM("span" to 2), _uM("default" to withSlotCtx(fun(): UTSArray<Any> {
            return renderSlot3_1_1_1(componentCheckbox, orderItem)
        }), "_" to 2), 1024),
        _cV(componentFuiCol, _uM("span" to 10), _uM("default" to withSlotCtx(fun(): UTSArray<Any> {
            return renderSlot3_1_1_2(orderItem)
        }), "_" to 2), 1024),
        _cV(componentFuiCol, _uM("span" to 4), _uM("default" to withSlotCtx(fun(): UTSArray<Any> {
            return renderSlot3_1_1_3(orderItem)
        }), "_" to 2), 1024),
        _cV(componentFuiCol, _uM("span" to 8), _uM("default" to withSlotCtx(fun(): UTSArray<Any> {
            return renderSlot3_1_1_4(orderItem)
        }), "_" to 2), 1024)
    )
}
