/*
 * Handles the result of the pending-order sync. It hides the loader, then on success shows a
 * masked success loader and goes back a page after a short delay. On failure it shows the server
 * message as a toast.
 */
package uni.UNIBAA4358

import io.dcloud.uniapp.extapi.hideLoading
import io.dcloud.uniapp.extapi.showLoading
import io.dcloud.uniapp.extapi.showToast
import io.dcloud.uts.setTimeout
import uts.sdk.modules.DCloudUniPrompt.ShowLoadingOptions
import uts.sdk.modules.DCloudUniPrompt.ShowToastOptions

object OrderSuccessHandler : (Result<Boolean>) -> Unit {
    override fun invoke(res: Result<Boolean>) {
        hideLoading()
        if (res.success) {
            showLoading(
                ShowLoadingOptions(
                    title = "下单成功",
                    mask = true
                )
            )
            // Navigation runs 100 ms later, so the success loader appears first.
            setTimeout(NavigateBackAction, 100)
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
