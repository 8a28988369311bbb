/*
 * Builds the two default-slot entries for a list of cells, each wrapping fuiListCell with one slot
 * object built from ctx. The title cell comes first in the returned array and the people-count
 * cell second.
 */
package uni.UNIBAA4358

import io.dcloud.uniapp.vue.*
import io.dcloud.uts.*

open class GenPagesRestaurantOrderTuicaiRenderCell: Function0<UTSArray<Any>> {
    var fuiListCell: Any
    var ctx: GenPagesRestaurantOrderTuicai
    constructor(fuiListCell: Any, ctx: GenPagesRestaurantOrderTuicai) {
        this.fuiListCell = fuiListCell
        this.ctx = ctx
    }
    override fun invoke(): UTSArray<Any> {
        return _uA(
            _cV(fuiListCell, null, _uM("default" to withSlotCtx(GenPagesRestaurantOrderTuicaiRenderCellTitle(ctx)), "_" to 1)),
            _cV(fuiListCell, null, _uM("default" to withSlotCtx(GenPagesRestaurantOrderTuicaiRenderCellCount(ctx)), "_" to 1))
        )
    }
}
