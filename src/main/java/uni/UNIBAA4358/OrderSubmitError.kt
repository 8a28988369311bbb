/*
 * Failure handler for order submission: it logs the raw error and shows its text as a toast with
 * no icon.
 */
package uni.UNIBAA4358

import io.dcloud.uniapp.extapi.showToast
import io.dcloud.uts.console
import io.dcloud.uts.toString

import uts.sdk.modules.DCloudUniPrompt.ShowToastOptions

object OrderSubmitError : (Any?) -> Unit {
    override fun invoke(data: Any?) {
        console.error(data)
        // 提交订单失败
        showToast(
            ShowToastOptions(
                title = data.toString(),
                icon = "none"
            )
        )
    }
}
