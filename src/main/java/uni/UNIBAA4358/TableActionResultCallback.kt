/*
 * Handles the first result of a table action by hiding the loading mask and logging the result. On
 * success it shows a masked 数据同步中... loader and asks chyposSyncLogApi to sync the server table
 * status. TableActionDoneCallback handles the sync result and TableActionSyncErrorLog handles
 * errors. On failure it only toasts the returned message.
 */
package uni.UNIBAA4358

import io.dcloud.uniapp.extapi.hideLoading
import io.dcloud.uniapp.extapi.showLoading
import io.dcloud.uniapp.extapi.showToast
import io.dcloud.uts.console
import kotlin.jvm.internal.Ref
import uts.sdk.modules.DCloudUniPrompt.ShowLoadingOptions
import uts.sdk.modules.DCloudUniPrompt.ShowToastOptions

class TableActionResultCallback: Function1<Result<String>, Unit> {
    private val `ref`: Ref.ObjectRef<GenPagesRestaurantTable>;
    constructor(ref: Ref.ObjectRef<GenPagesRestaurantTable>) { this.`ref` = ref }
    override fun invoke(res: Result<String>) {
        hideLoading()
        console.log(res)
        if (res.`success`) {
            showLoading(ShowLoadingOptions(title = "数据同步中...", mask = true))
            chyposSyncLogApi.syncServerTableStatus().then(TableActionDoneCallback(this.`ref`)).`catch`(TableActionSyncErrorLog)
        } else {
            showToast(ShowToastOptions(title = res.`message`, icon = "none"))
        }
    }
}
