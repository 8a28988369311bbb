/*
 * Handles the order submission result: it closes the submission loading indicator, then either
 * starts a table status sync or shows the returned failure message.
 */
package uni.UNIBAA4358

import io.dcloud.uniapp.extapi.hideLoading
import io.dcloud.uniapp.extapi.showLoading
import io.dcloud.uniapp.extapi.showToast

import uts.sdk.modules.DCloudUniPrompt.ShowLoadingOptions
import uts.sdk.modules.DCloudUniPrompt.ShowToastOptions

object OrderSubmitSuccess : (Result<String>) -> Unit {
    override fun invoke(res: Result<String>) {
        hideLoading()
        if (res.success) {
            // Masked so the screen cannot be used while the sync runs; SyncPendingOrderResult and
            // LogTableStatusError receive its outcome.
            showLoading(ShowLoadingOptions(title = "数据同步中...", mask = true))
            chyposSyncLogApi.syncServerTableStatus()
                .then(
                    SyncPendingOrderResult
                )
                .`catch`(
                    LogTableStatusError
                )
        } else {
            showToast(
                ShowToastOptions(
                    title = res.message,
                    icon = "none"
                )
            )
        }
    }
}
