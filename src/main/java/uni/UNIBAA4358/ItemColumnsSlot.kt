/*
 * Builds the four columns of one order-item row. Each column is a col component with a span and
 * its own slot: checkbox 2, product name 10, quantity 4 and subtotal 8, which is 24 in all. The
 * item, checkbox component, page and index are held so the inner slots and the click handler
 * receive them.
 */
package uni.UNIBAA4358

import io.dcloud.uniapp.vue._cV
import io.dcloud.uniapp.vue.shared._nS
import io.dcloud.uniapp.vue.withSlotCtx
import io.dcloud.uts.UTSArray
import io.dcloud.uts._uA
import io.dcloud.uts._uM

internal class ItemColumnsSlot : Function0<UTSArray<Any>> {
    internal var col: Any?
    internal var checkbox: Any?
    internal var orderItem: PendingOrderItem
    internal var split: GenPagesRestaurantOrderSplit
    internal var index: Number
    constructor(col: Any?, checkbox: Any?, orderItem: PendingOrderItem, split: GenPagesRestaurantOrderSplit, index: Number) : super() {
        this.col = col
        this.checkbox = checkbox
        this.orderItem = orderItem
        this.split = split
        this.index = index
    }
    override fun invoke(): UTSArray<Any> {
        // Only the quantity column is clickable. EditNumClick sends this row's index to the page's
        // editNum. Its flag 1032 adds PROPS to DYNAMIC_SLOTS because onClick and style are listed
        // as dynamic.
        return _uA(
            _cV(this.col, _uM("span" to 2), _uM("default" to withSlotCtx(CheckboxSlot(this.checkbox, this.orderItem)), "_" to 2), 1024 /* DYNAMIC_SLOTS */),
            _cV(this.col, _uM("span" to 10), _uM("default" to withSlotCtx(ProductNameSlot(this.orderItem)), "_" to 2), 1024 /* DYNAMIC_SLOTS */),
            _cV(this.col, _uM("span" to 4, "onClick" to EditNumClick(this.split, this.index), "style" to _nS(_uM("display" to "flex", "flex-direction" to "row", "align-items" to "center"))), _uM("default" to withSlotCtx(QuantitySlot(this.orderItem)), "_" to 2), 1032 /* PROPS, DYNAMIC_SLOTS */, _uA(
                "onClick",
                "style"
            )),
            _cV(this.col, _uM("span" to 8), _uM("default" to withSlotCtx(SubTotalSlot(this.orderItem)), "_" to 2), 1024 /* DYNAMIC_SLOTS */)
        )
    }
}
