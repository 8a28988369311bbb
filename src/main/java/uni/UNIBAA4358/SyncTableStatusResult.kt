/*
 * Second step of the order flow. After a successful pending-order submission it swaps the submit
 * loading for a masked sync loading and asks the server to sync table status, passing the result
 * to SyncPendingOrderResult.
 */
package uni.UNIBAA4358

import io.dcloud.uniapp.extapi.hideLoading
import io.dcloud.uniapp.extapi.showLoading
import io.dcloud.uniapp.extapi.showToast
import uts.sdk.modules.DCloudUniPrompt.ShowLoadingOptions
import uts.sdk.modules.DCloudUniPrompt.ShowToastOptions

object SyncTableStatusResult : (Result<String>) -> Unit {
    override operator fun invoke(res: Result<String>) {
        hideLoading()
        if (res.success) {
            showLoading(
                ShowLoadingOptions(
                    title = "数据同步中...",
                    mask = true
                )
            )
            chyposSyncLogApi.syncServerTableStatus()
                .then(
                    SyncPendingOrderResult
                )
                .catch(LogTableStatusError)
        } else {
            // A failed submission shows the server message and stops the chain before any sync is
            // attempted.
            showToast(
                ShowToastOptions(
                    title = res.message,
                    icon = "none"
                )
            )
        }
    }
}
