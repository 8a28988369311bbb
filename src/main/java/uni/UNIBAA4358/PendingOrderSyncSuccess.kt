/*
 * Final step of the order flow. If the pending-order sync succeeded, it replaces the sync loading
 * with a masked success loading and defers NavigateBackAction by 100 ms on a timer. If the sync
 * failed, it toasts the server message and stays on the page.
 */
package uni.UNIBAA4358

import io.dcloud.uniapp.extapi.hideLoading
import io.dcloud.uniapp.extapi.showLoading
import io.dcloud.uniapp.extapi.showToast
import io.dcloud.uts.setTimeout
import uts.sdk.modules.DCloudUniPrompt.ShowLoadingOptions
import uts.sdk.modules.DCloudUniPrompt.ShowToastOptions

object PendingOrderSyncSuccess : (Result<Boolean>) -> Unit {
    override operator fun invoke(res: Result<Boolean>) {
        hideLoading()
        if (res.success) {
            showLoading(
                ShowLoadingOptions(
                    title = "下单成功",
                    mask = true
                )
            )
            setTimeout(NavigateBackAction, 100)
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
