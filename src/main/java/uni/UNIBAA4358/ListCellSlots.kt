/*
 * Produces two list cells, one for the table name and one for the people count. Each cell is
 * filled by a slot that reads the page when it runs.
 */
package uni.UNIBAA4358

import io.dcloud.uniapp.vue._cV
import io.dcloud.uniapp.vue.withSlotCtx
import io.dcloud.uts.UTSArray
import io.dcloud.uts._uA
import io.dcloud.uts._uM

internal class ListCellSlots : Function0<UTSArray<Any?>> {
    internal var listCell: Any?
    internal var split: GenPagesRestaurantOrderSplit
    constructor(listCell: Any?, split: GenPagesRestaurantOrderSplit) : super() {
        // listCell is kept untyped and used as the component for both cells.
        this.listCell = listCell
        this.split = split
    }
    override fun invoke(): UTSArray<Any?> {
        return _uA(
            _cV(this.listCell, null, _uM("default" to withSlotCtx(TableNameSlot(this.split)), "_" to 1)),
            _cV(this.listCell, null, _uM("default" to withSlotCtx(PeopleCountSlot(this.split)), "_" to 1))
        )
    }
}
