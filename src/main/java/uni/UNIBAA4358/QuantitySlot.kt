/*
 * Shows an item's quantity, with the split amount in bold red and a slash in front of it when
 * splitQuantity is positive. For example, splitQuantity 2 with quantity 5 yields " x ", a red
 * element for 2, a "/" element, then 5.
 */
package uni.UNIBAA4358

import io.dcloud.uniapp.vue._cC
import io.dcloud.uniapp.vue._cE
import io.dcloud.uniapp.vue._tD
import io.dcloud.uts.UTSArray
import io.dcloud.uts._uA
import io.dcloud.uts._uM
import io.dcloud.uniapp.vue.shared._nS
import io.dcloud.uts.compareTo

internal class QuantitySlot : Function0<UTSArray<Any>> {
    internal var orderItem: PendingOrderItem
    constructor(orderItem: PendingOrderItem) : super() {
        this.orderItem = orderItem
    }
    override fun invoke(): UTSArray<Any> {
        // Each branch tests splitQuantity > 0 on its own. When the value is zero or negative, both
        // positions get _cC("v-if", true) instead, so the array keeps four entries either way.
        return _uA(" x ", if (this.orderItem.splitQuantity > 0) {
            _cE("text", _uM("key" to 0, "style" to _nS(_uM("color" to "red", "font-weight" to "bolder"))), _tD(this.orderItem.splitQuantity), 5 /* TEXT, STYLE */)
        } else {
            _cC("v-if", true)
        }, if (this.orderItem.splitQuantity > 0) {
            _cE("text", _uM("key" to 1), "/")
        } else {
            _cC("v-if", true)
        }, _tD(this.orderItem.quantity))
    }
}
