/*
 * Works like CheckboxSlot but returns UTSArray<Any>: one checkbox component whose value prop is
 * orderItem2's uid.
 */
package uni.UNIBAA4358

import io.dcloud.uniapp.vue._cV
import io.dcloud.uts.UTSArray
import io.dcloud.uts._uA
import io.dcloud.uts._uM

internal class ComboCheckboxSlot : Function0<UTSArray<Any>> {
    internal var checkbox: Any?
    internal var orderItem2: PendingOrderItem
    constructor(checkbox: Any?, orderItem2: PendingOrderItem) : super() {
        this.checkbox = checkbox
        this.orderItem2 = orderItem2
    }
    /**
     * The uid is read on each call, not when the slot is made, so a changed item shows its new
     * uid.
     */
    override fun invoke(): UTSArray<Any> {
        return _uA(
            _cV(this.checkbox, _uM("value" to this.orderItem2.uid), null, 8 /* PROPS */, _uA(
                "value"
            ))
        )
    }
}
