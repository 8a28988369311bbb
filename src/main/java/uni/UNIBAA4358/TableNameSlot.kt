package uni.UNIBAA4358

import io.dcloud.uniapp.vue._cE
import io.dcloud.uniapp.vue._tD
import io.dcloud.uts.UTSArray
import io.dcloud.uts._uA
import io.dcloud.uts._uM

/**
 * Yields a label text and an explanation text for the table cell. The label is the page's $t
 * result for a fixed key, and the explanation is the page's restaurantTable.name, both read when
 * the slot runs.
 */
internal class TableNameSlot : Function0<UTSArray<Any>> {
    internal var split: GenPagesRestaurantOrderSplit
    constructor(split: GenPagesRestaurantOrderSplit) : super() {
        this.split = split
    }
    override fun invoke(): UTSArray<Any> {
        return _uA(
            _cE("text", _uM("class" to "fui-text"), _tD(this.split.`$t`("桌台")), 1 /* TEXT */),
            _cE("text", _uM("class" to "fui-text__explain"), _tD(this.split.restaurantTable.name), 1 /* TEXT */)
        )
    }
}
