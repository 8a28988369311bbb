/*
 * Submits the cart as a pending order for the current table, guarded by an ordering flag so that
 * repeated taps do not send duplicates.
 */
package uni.UNIBAA4358

import io.dcloud.uniapp.extapi.showLoading
import io.dcloud.uniapp.vue.Ref as VueRef
import io.dcloud.uts.UTSArray
import io.dcloud.uts.numberEquals

import kotlin.jvm.internal.Ref

import uts.sdk.modules.DCloudUniPrompt.ShowLoadingOptions

class SubmitOrderAction(
    private val isOrdering: Ref.ObjectRef<VueRef<Boolean>>,
    private val cart: Ref.ObjectRef<VueRef<UTSArray<CartItem>>>,
    private val tableStatusUid: Ref.ObjectRef<VueRef<String>>
) : () -> Unit {
    override fun invoke() {
        if (isOrdering.element.value) {
            return
        }

        // Set before validation and the request, so a second call arriving in the meantime returns
        // at the guard above.
        isOrdering.element.value = true

        if (cart.element.value == null || numberEquals(cart.element.value!!.length, 0)) {
            // Cleared here because no request runs on this path, so the finally step never fires.
            isOrdering.element.value = false
            E("请先添加商品")
            return
        }

        // 加载提示框
        showLoading(ShowLoadingOptions(title = "提交订单中，请稍后...", mask = true))
        // Success and failure go to OrderSubmitSuccess and OrderSubmitError, and ResetOrderingFlag
        // runs after either one.
        pendingOrderApi.addPendingOrder2(tableStatusUid.element.value, cart.element.value)
            .then(
                OrderSubmitSuccess
            ).`catch`(
                OrderSubmitError
            ).`finally`(
                ResetOrderingFlag(isOrdering)
            )
    }
}
