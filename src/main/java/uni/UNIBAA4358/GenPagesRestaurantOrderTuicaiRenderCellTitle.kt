/*
 * Fills one list cell with a label and a value. The label is looked up through ctx.`$t`, and the
 * value is ctx.restaurantTable.name, each in a text element with its own class.
 */
package uni.UNIBAA4358

import io.dcloud.uniapp.vue.*
import io.dcloud.uts.*

open class GenPagesRestaurantOrderTuicaiRenderCellTitle: Function0<UTSArray<Any>> {
    var ctx: GenPagesRestaurantOrderTuicai
    constructor(ctx: GenPagesRestaurantOrderTuicai) {
        this.ctx = ctx
    }
    override fun invoke(): UTSArray<Any> {
        return _uA(
            _cE("text", _uM("class" to "fui-text"), _tD(ctx.`$t`("桌台")), 1),
            _cE("text", _uM("class" to "fui-text__explain"), _tD(ctx.restaurantTable.name), 1)
        )
    }
}
