package uni.UNIBAA4358

import io.dcloud.uniapp.extapi.hideLoading
import io.dcloud.uniapp.extapi.navigateBack
import io.dcloud.uniapp.extapi.showToast
import io.dcloud.uts.console
import uts.sdk.modules.DCloudUniPrompt.ShowToastOptions

object CancelTableResult : (Result<String>) -> Unit {
    override fun invoke(res: Result<String>) {
        hideLoading()
        console.log(res)
        // On success the page is popped with navigateBack; on failure the user stays and sees a
        // fixed toast.
        if (res.success) {
            navigateBack(null)
        } else {
            showToast(ShowToastOptions(title = "撤台失败", icon = "none"));
        }
    }
}
