/*
 * Slot content for a combo row's quantity column: one string made of " x" followed by
 * promotionComboGroupQuantity. A group quantity of 3 therefore shows as " x3", with no space after
 * the x.
 */
package uni.UNIBAA4358

import io.dcloud.uniapp.vue.*
import io.dcloud.uts.*

open class GenPagesRestaurantOrderTuicaiRenderComboQuantity: Function0<UTSArray<Any>> {
    var orderItem: PendingOrderItem
    constructor(orderItem: PendingOrderItem) {
        this.orderItem = orderItem
    }
    override fun invoke(): UTSArray<Any> {
        return _uA(
            " x" + _tD(orderItem.promotionComboGroupQuantity)
        )
    }
}
