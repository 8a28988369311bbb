/*
 * Submits the cart as a pending order for the current table status and starts the chain of server
 * sync steps. A shared flag prevents concurrent submissions.
 */
package uni.UNIBAA4358

import io.dcloud.uniapp.extapi.showLoading
import io.dcloud.uniapp.vue.Ref
import io.dcloud.uts.UTSArray
import io.dcloud.uts.numberEquals
import uts.sdk.modules.DCloudUniPrompt.ShowLoadingOptions

class OrderingAction (
    private val isOrdering: Ref<Boolean>,
    private val cart: Ref<UTSArray<CartItem>>,
    private val tableStatusUid: Ref<String>,
) : () -> Unit {
    override operator fun invoke() {
        // A second tap while a submission is in flight returns here without sending a duplicate
        // order.
        if (isOrdering.value) return
        isOrdering.value = true

        if (cart.value == null || numberEquals(cart.value.length, 0)) {
            // This branch gets no finally, so the flag is reset by hand.
            isOrdering.value = false
            E("请先添加商品")
        } else {
            showLoading(
                ShowLoadingOptions(
                    title = "提交订单中，请稍后...",
                    mask = true
                )
            )

            // The finally clears the flag once addPendingOrder2 settles and SyncTableStatusResult
            // returns; the later sync requests that SyncTableStatusResult starts are not awaited
            // by this chain.
            pendingOrderApi.addPendingOrder2(tableStatusUid.value, cart.value)
                .then(
                    SyncTableStatusResult
                )
                .catch(AddPendingOrderError)
                .finally(ClearOrderingFlag(isOrdering))
        }
    }
}
