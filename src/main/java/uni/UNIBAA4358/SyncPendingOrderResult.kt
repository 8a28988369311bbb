/*
 * Third step of the order flow. After a successful table-status sync it shows a new masked sync
 * loading and triggers the server pending-order sync, whose result goes to
 * PendingOrderSyncSuccess.
 */
package uni.UNIBAA4358

import io.dcloud.uniapp.extapi.hideLoading
import io.dcloud.uniapp.extapi.showLoading
import io.dcloud.uniapp.extapi.showToast
import uts.sdk.modules.DCloudUniPrompt.ShowLoadingOptions
import uts.sdk.modules.DCloudUniPrompt.ShowToastOptions

object SyncPendingOrderResult : (Result<Boolean>) -> Unit {
    override operator fun invoke(res: Result<Boolean>) {
        hideLoading()
        if (res.success) {
            showLoading(
                ShowLoadingOptions(
                    title = "数据同步中...",
                    mask = true
                )
            )
            chyposSyncLogApi.syncServerPendingOrder()
                .then(
                    PendingOrderSyncSuccess
                )
                .catch(LogSyncPendingError)
        } else {
            // A failed table-status sync toasts the server message and ends the flow here without
            // navigating.
            showToast(
                ShowToastOptions(
                    title = res.message,
                    icon = "none"
                )
            )
        }
    }
}
