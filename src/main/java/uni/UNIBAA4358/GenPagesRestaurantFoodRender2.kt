/*
 * Builds two list cells for the food page. Their default slots are filled by renderSlot2_1 and
 * then renderSlot2_2, in that order.
 */
package uni.UNIBAA4358

import io.dcloud.uniapp.vue.*
import io.dcloud.uts.*

fun GenPagesRestaurantFood.renderSlot2(componentFuiListCell: Any): UTSArray<Any> {
    val _ctx = this
    return _uA(
        _cV(componentFuiListCell, null, _uM("default" to withSlotCtx(fun(): UTSArray<Any> {
            return _ctx.renderSlot2_1()
        }), "_" to 1)),
        _cV(componentFuiListCell, null, _uM("default" to withSlotCtx(fun(): UTSArray<Any> {
            return _ctx.renderSlot2_2()
        }), "_" to 1))
    )
}
