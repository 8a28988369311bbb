package uni.UNIBAA4358

import io.dcloud.uniapp.extapi.hideLoading
import io.dcloud.uniapp.extapi.showToast
import io.dcloud.uts.console
import uts.sdk.modules.DCloudUniPrompt.ShowToastOptions

/**
 * A rejected table status sync chain hides the sync loader, toasts 数据同步失败 and is logged.
 */
object TableStatusSyncErrorLogger : (/* value = */ Any?) -> Unit {
    override fun invoke(value: Any?) {
        hideLoading()
        showToast(ShowToastOptions(title = "数据同步失败", icon = "none"))
        console.log(value)
    }
}
