/*
 * Builds the four fuiCol columns of a combo member row: checkbox, name, quantity, then an empty
 * spacer. Their spans are 2, 10, 4 and 8, which sum to 24.
 */
package uni.UNIBAA4358

import io.dcloud.uniapp.vue.*
import io.dcloud.uts.*


internal class GenPagesRestaurantOrderTuicaiRenderItemSlot(
    private val fuiCol: Any?,
    private val checkbox: Any?,
    private val orderItem: PendingOrderItem
) : Function0<UTSArray<Any?>> {
    override operator fun invoke(): UTSArray<Any?> {
        // checkbox is forced non-null here, so a null handle throws when the slot renders, while
        // fuiCol is passed through as given.
        return _uA(
            _cV(fuiCol, _uM("span" to 2), _uM("default" to withSlotCtx(GenPagesRestaurantOrderTuicaiRenderSubItemCheckbox(checkbox!!, orderItem)), "_" to 2), 1024),
            _cV(fuiCol, _uM("span" to 10), _uM("default" to withSlotCtx(GenPagesRestaurantOrderTuicaiRenderSubItemName(orderItem)), "_" to 2), 1024),
            _cV(fuiCol, _uM("span" to 4), _uM("default" to withSlotCtx(GenPagesRestaurantOrderTuicaiRenderQuantity(orderItem)), "_" to 2), 1024),
            _cV(fuiCol, _uM("span" to 8))
        )
    }
}
