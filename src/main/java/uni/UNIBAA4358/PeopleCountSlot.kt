/*
 * Yields a label text and an explanation text. The label comes from the page's $t called with a
 * fixed key, and the explanation is tableStatus.peopleCount, read on each call.
 */
package uni.UNIBAA4358

import io.dcloud.uniapp.vue._cE
import io.dcloud.uniapp.vue._tD
import io.dcloud.uts.UTSArray
import io.dcloud.uts._uA
import io.dcloud.uts._uM

internal class PeopleCountSlot : Function0<UTSArray<Any>> {
    internal var split: GenPagesRestaurantOrderSplit
    constructor(split: GenPagesRestaurantOrderSplit) : super() {
        this.split = split
    }
    override fun invoke(): UTSArray<Any> {
        return _uA(
            _cE("text", _uM("class" to "fui-text"), _tD(this.split.`$t`("就餐人数")), 1 /* TEXT */),
            _cE("text", _uM("class" to "fui-text__explain"), _tD(this.split.tableStatus.peopleCount), 1 /* TEXT */)
        )
    }
}
