/*
 * Puts one checkbox into an item row's first column, with orderItem.uid as its value. The
 * selection therefore identifies each item by its uid rather than by its position in the list.
 */
package uni.UNIBAA4358

import io.dcloud.uniapp.vue.*
import io.dcloud.uts.*

open class GenPagesRestaurantOrderTuicaiRenderItemCheckbox: Function0<UTSArray<Any>> {
    var checkbox: Any
    var orderItem: PendingOrderItem
    constructor(checkbox: Any, orderItem: PendingOrderItem) {
        this.checkbox = checkbox
        this.orderItem = orderItem
    }
    override fun invoke(): UTSArray<Any> {
        return _uA(
            _cV(checkbox, _uM("value" to orderItem.uid), null, 8, _uA(
                "value"
            ))
        )
    }
}
