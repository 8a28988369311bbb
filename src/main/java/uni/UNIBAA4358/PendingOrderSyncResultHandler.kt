package uni.UNIBAA4358

import io.dcloud.uniapp.extapi.hideLoading
import io.dcloud.uniapp.extapi.showLoading
import io.dcloud.uniapp.extapi.showToast
import uts.sdk.modules.DCloudUniPrompt.ShowLoadingOptions
import uts.sdk.modules.DCloudUniPrompt.ShowToastOptions

object PendingOrderSyncResultHandler : (/* res = */ Result<Boolean>) -> Unit {
    override fun invoke(res: Result<Boolean>) {
        hideLoading()
        if (res.success) {
            showLoading(ShowLoadingOptions(title = "数据同步中...", mask = true))
            // Second sync step. On success it leads to OrderSubmitResultHandler, and a rejection
            // hides the loading overlay, shows a toast and is logged to the console.
            chyposSyncLogApi.syncServerPendingOrder().then(OrderSubmitResultHandler).`catch`(PendingOrderSyncErrorLogger)
        } else {
            showToast(ShowToastOptions(title = res.message, icon = "none"))
        }
    }
}
