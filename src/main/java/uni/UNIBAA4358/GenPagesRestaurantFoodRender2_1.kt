/*
 * Fills the first cell with a label run through $t, followed by tableStatus.pendingOrderUid as the
 * explain text.
 */
package uni.UNIBAA4358

import io.dcloud.uniapp.vue.*
import io.dcloud.uts.*

fun GenPagesRestaurantFood.renderSlot2_1(): UTSArray<Any> {
    val _ctx = this
    return _uA(
        _cE("text", _uM("class" to "fui-text"), _tD(_ctx.`$t`("订单编号")), 1),
        _cE("text", _uM("class" to "fui-text__explain"), _tD(_ctx.tableStatus.pendingOrderUid), 1)
    )
}
