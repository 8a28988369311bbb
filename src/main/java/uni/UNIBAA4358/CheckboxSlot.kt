/*
 * Supplies one checkbox component for a slot, with the order item's uid as its value prop.
 */
package uni.UNIBAA4358

import io.dcloud.uniapp.vue._cV
import io.dcloud.uts.UTSArray
import io.dcloud.uts._uA
import io.dcloud.uts._uM

internal class CheckboxSlot : Function0<UTSArray<Any?>> {
    internal var checkbox: Any?
    internal var orderItem: PendingOrderItem
    constructor(checkbox: Any?, orderItem: PendingOrderItem) : super() {
        this.checkbox = checkbox
        this.orderItem = orderItem
    }
    override fun invoke(): UTSArray<Any?> {
        // The trailing list names value as the only dynamic prop, which matches the 8 PROPS flag.
        return _uA(
            _cV(this.checkbox, _uM("value" to this.orderItem.uid), null, 8 /* PROPS */, _uA(
                "value"
            ))
        )
    }
}
