/*
 * Shows an item's quantity, with a split count in front when one exists. If splitQuantity is above
 * zero, the column reads " x ", then the split count in bold red, then "/", then the quantity, for
 * example " x 2/5". If splitQuantity is zero or less, only " x 5" appears. The two split parts are
 * keyed 0 and 1.
 */
package uni.UNIBAA4358

import io.dcloud.uniapp.vue.*
import io.dcloud.uniapp.vue.shared.*
import io.dcloud.uts.*

open class GenPagesRestaurantOrderTuicaiRenderItemQuantity: Function0<UTSArray<Any>> {
    var orderItem: PendingOrderItem
    constructor(orderItem: PendingOrderItem) {
        this.orderItem = orderItem
    }
    override fun invoke(): UTSArray<Any> {
        return _uA(
            " x ",
            if (orderItem.splitQuantity > 0) {
                _cE("text", _uM("key" to 0, "style" to _nS(_uM("color" to "red", "font-weight" to "bolder"))), _tD(orderItem.splitQuantity), 5)
            } else {
                _cC("v-if", true)
            },
            if (orderItem.splitQuantity > 0) {
                _cE("text", _uM("key" to 1), "/")
            } else {
                _cC("v-if", true)
            },
            _tD(orderItem.quantity)
        )
    }
}
