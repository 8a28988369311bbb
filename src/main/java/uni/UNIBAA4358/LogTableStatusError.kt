package uni.UNIBAA4358

import io.dcloud.uniapp.extapi.hideLoading
import io.dcloud.uniapp.extapi.showToast
import io.dcloud.uts.console
import uts.sdk.modules.DCloudUniPrompt.ShowToastOptions

object LogTableStatusError : (Any?) -> Unit {
    override operator fun invoke(error: Any?) {
        // Hides the sync loading, toasts 数据同步失败 and logs the error.
        hideLoading()
        showToast(ShowToastOptions(title = "数据同步失败", icon = "none"))
        console.log(error)
    }
}
