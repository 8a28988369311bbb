/*
 * Handles the last sync result in the order chain: on success a masked 下单成功 overlay shows and the
 * page goes back after 100 ms, and on failure res.message is toasted.
 */
package uni.UNIBAA4358

import io.dcloud.uniapp.extapi.hideLoading
import io.dcloud.uniapp.extapi.showLoading
import io.dcloud.uniapp.extapi.showToast
import io.dcloud.uts.setTimeout
import uts.sdk.modules.DCloudUniPrompt.ShowLoadingOptions
import uts.sdk.modules.DCloudUniPrompt.ShowToastOptions

object OrderSubmitResultHandler : (/* res = */ Result<Boolean>) -> Unit {
    override fun invoke(res: Result<Boolean>) {
        // Clears the 数据同步中... overlay shown before this sync.
        hideLoading()
        if (res.success) {
            showLoading(ShowLoadingOptions(title = "下单成功", mask = true))
            setTimeout(OrderSuccessNavigateBack, 100)
        } else {
            showToast(ShowToastOptions(title = res.message, icon = "none"))
        }
    }
}
