/*
 * Submits the cart as a pending order for the current table. It uses isOrdering to block repeat
 * taps and starts the chain of sync handlers.
 */
package uni.UNIBAA4358

import io.dcloud.uniapp.extapi.showLoading
import io.dcloud.uniapp.vue.Ref
import io.dcloud.uts.UTSArray
import io.dcloud.uts.numberEquals
import uts.sdk.modules.DCloudUniPrompt.ShowLoadingOptions

class SubmitOrderAction(private val isOrdering: Ref<Boolean>, private val cart: Ref<UTSArray<CartItem>>, private val tableStatusUid: Ref<String>) : () -> Unit {
    override fun invoke() {
        if (isOrdering.value) {
            return // 防重复提交
        }
        
        isOrdering.value = true
        
        // A null or empty cart clears the flag here, because no finally runs on this path.
        if (cart.value == null || numberEquals(cart.value.length, 0)) {
            isOrdering.value = false
            E("请先添加商品")
            return
        }
        
        showLoading(ShowLoadingOptions(title = "提交订单中，请稍后...", mask = true))
        
        // The finally step clears the flag whether the request resolved or rejected.
        pendingOrderApi.addPendingOrder2(tableStatusUid.value, cart.value).then(TableStatusSyncResultHandler).`catch`(OrderSubmitErrorHandler).`finally`(ResetOrderingFlag(isOrdering))
    }
}
