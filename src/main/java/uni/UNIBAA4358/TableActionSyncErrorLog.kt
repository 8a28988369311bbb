/*
 * Catches failures of the server table status sync and logs the error. It does not close the
 * action panel or call handleBroadcast.
 */
package uni.UNIBAA4358

import io.dcloud.uniapp.extapi.hideLoading
import io.dcloud.uniapp.extapi.showToast
import io.dcloud.uts.console
import uts.sdk.modules.DCloudUniPrompt.ShowToastOptions

object TableActionSyncErrorLog: Function1<Any?, Unit> {
    override fun invoke(err: Any?) {
        // Hides the sync loading and toasts 数据同步失败.
        hideLoading()
        showToast(ShowToastOptions(title = "数据同步失败", icon = "none"))
        console.log(err)
    }
}
