/*
 * Handles the result of adding a pending order. On success it shows a masked 数据同步中... overlay and
 * syncs the table status, and that result goes to PendingOrderSyncResultHandler; on failure
 * res.message is toasted.
 */
package uni.UNIBAA4358

import io.dcloud.uniapp.extapi.hideLoading
import io.dcloud.uniapp.extapi.showLoading
import io.dcloud.uniapp.extapi.showToast
import uts.sdk.modules.DCloudUniPrompt.ShowLoadingOptions
import uts.sdk.modules.DCloudUniPrompt.ShowToastOptions

object TableStatusSyncResultHandler : (/* res = */ Result<String>) -> Unit {
    override fun invoke(res: Result<String>) {
        // Clears the submit overlay from SubmitOrderAction.
        hideLoading()
        if (res.success) {
            showLoading(ShowLoadingOptions(title = "数据同步中...", mask = true))
            chyposSyncLogApi.syncServerTableStatus().then(PendingOrderSyncResultHandler).`catch`(TableStatusSyncErrorLogger)
        } else {
            showToast(ShowToastOptions(title = res.message, icon = "none"))
        }
    }
}
