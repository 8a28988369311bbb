/*
 * Produces the quantity column's content as a single text entry: " x" followed by
 * orderItem.quantity as rendered by _tD.
 */
package uni.UNIBAA4358

import io.dcloud.uniapp.vue.*
import io.dcloud.uts.*


internal class GenPagesRestaurantOrderTuicaiRenderQuantity(
    private val orderItem: PendingOrderItem
) : Function0<UTSArray<Any?>> {
    override operator fun invoke(): UTSArray<Any?> {
        return _uA(
            " x" + _tD(orderItem.quantity)
        )
    }
}
