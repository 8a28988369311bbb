/*
 * First handler in the table cancellation chain: it hides the loader and logs the result, then on
 * success starts a server table status sync whose result goes to CancelTableResultHandler and
 * whose rejection goes to CancelTableErrorHandler.
 */
package uni.UNIBAA4358

import io.dcloud.uniapp.extapi.hideLoading as uni_hideLoading
import io.dcloud.uniapp.extapi.showLoading as uni_showLoading
import io.dcloud.uniapp.extapi.showToast as uni_showToast
import io.dcloud.uts.console

import uts.sdk.modules.DCloudUniPrompt.ShowLoadingOptions
import uts.sdk.modules.DCloudUniPrompt.ShowToastOptions

internal object CancelTableSyncHandler: Function1<Result<String>, Unit> {
    override fun invoke(res: Result<String>) {
        uni_hideLoading()
        console.log(res)
        if (res.success) {
            // Masked so the page cannot be tapped while syncing; both follow-up handlers hide this
            // loader.
            uni_showLoading(ShowLoadingOptions(title = "数据同步中...", mask = true))
            val api = chyposSyncLogApi
            api.syncServerTableStatus()
            .then(CancelTableResultHandler)
            .catch<Unit>(CancelTableErrorHandler)
        } else {
            uni_showToast(ShowToastOptions(title = res.message, icon = "none"))
        }
    }
}
