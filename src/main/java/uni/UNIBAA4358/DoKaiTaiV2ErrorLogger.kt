package uni.UNIBAA4358

import io.dcloud.uniapp.extapi.hideLoading
import io.dcloud.uniapp.extapi.showToast
import io.dcloud.uts.console
import uts.sdk.modules.DCloudUniPrompt.ShowToastOptions

/**
 * A rejected table status sync after opening hides the sync loader, toasts 数据同步失败 and is logged.
 */
internal object DoKaiTaiV2ErrorLogger: Function1<Any?, Unit> {
    override fun invoke(o: Any?) {
        hideLoading()
        showToast(ShowToastOptions(title = "数据同步失败", icon = "none"))
        console.log(o)
    }
}
