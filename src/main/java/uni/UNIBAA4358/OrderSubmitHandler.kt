/*
 * Handles the result of an order submission. It always hides the current loading indicator first.
 * On success it shows a masked sync loader and syncs pending orders with the server. Otherwise it
 * shows the returned message as a toast.
 */
package uni.UNIBAA4358

import io.dcloud.uniapp.extapi.hideLoading
import io.dcloud.uniapp.extapi.showLoading
import io.dcloud.uniapp.extapi.showToast
import uts.sdk.modules.DCloudUniPrompt.ShowLoadingOptions
import uts.sdk.modules.DCloudUniPrompt.ShowToastOptions

object OrderSubmitHandler : (Result<Boolean>) -> Unit {
    override fun invoke(res: Result<Boolean>) {
        hideLoading()
        if (res.success) {
            showLoading(
                ShowLoadingOptions(
                    title = "数据同步中...",
                    mask = true
                )
            )
            // OrderSuccessHandler receives the sync result and hides this loader, while a
            // rejection is only logged.
            chyposSyncLogApi.syncServerPendingOrder().then(OrderSuccessHandler).catch(ConsoleLogFailure)
            return
        }
        showToast(
            ShowToastOptions(
                title = res.message,
                icon = "none"
            )
        )
    }
}
