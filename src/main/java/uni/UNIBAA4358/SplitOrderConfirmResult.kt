package uni.UNIBAA4358

import io.dcloud.uniapp.extapi.hideLoading
import io.dcloud.uniapp.extapi.showToast
import io.dcloud.uts.console
import uts.sdk.modules.DCloudUniPrompt.ShowToastOptions

object SplitOrderConfirmResult : (Result<String>) -> Unit {
    override fun invoke(result: Result<String>) {
        // Runs before branching, so the loading overlay closes on success and failure alike.
        hideLoading()
        console.log(result)
        if (result.success) {
            E("分单成功");
        } else {
            showToast(ShowToastOptions(title = "分单失败", icon = "none"));
        }
    }
}
