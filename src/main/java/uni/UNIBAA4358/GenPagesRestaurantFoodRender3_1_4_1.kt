/*
 * Lays out an item row like renderSlot3_1_1, with checkbox, product name and quantity columns. The
 * last span-8 column gets no slot, so no subtotal is shown.
 */
package uni.UNIBAA4358

import io.dcloud.uniapp.vue.*
import io.dcloud.uts.*

fun renderSlot3_1_4_1(componentFuiCol: Any, componentCheckbox: Any, orderItem: PendingOrderItem): UTSArray<Any> {
    return _uA(
        _cV(componentFuiCol, _uM("span" to 2), _uM("default" to withSlotCtx(fun(): UTSArray<Any> {
            return renderSlot3_1_4_1_1(componentCheckbox, orderItem)
        }), "_" to 2), 1024),
        _cV(componentFuiCol, _uM("span" to 10), _uM("default" to withSlotCtx(fun(): UTSArray<Any> {
            return renderSlot3_1_4_1_2(orderItem)
        }), "_" to 2), 1024),
        _cV(componentFuiCol, _uM("span" to 4), _uM("default" to withSlotCtx(fun(): UTSArray<Any> {
            return renderSlot3_1_4_1_3(orderItem)
        }), "_" to 2), 1024),
        _cV(componentFuiCol, _uM("span" to 8))
    )
}
