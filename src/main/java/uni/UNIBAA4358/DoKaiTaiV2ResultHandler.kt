/*
 * Second-version open-table handler: on success it stores the returned id as tableStatusUid,
 * closes the open-table popup and chains a table status sync to DoKaiTaiV2SyncHandler, with
 * DoKaiTaiV2ErrorLogger taking rejections; on failure it toasts the server message.
 */
package uni.UNIBAA4358

import io.dcloud.uniapp.extapi.hideLoading as uni_hideLoading
import io.dcloud.uniapp.extapi.showLoading as uni_showLoading
import io.dcloud.uniapp.extapi.showToast as uni_showToast

import kotlin.jvm.internal.Ref

import uts.sdk.modules.DCloudUniPrompt.ShowLoadingOptions
import uts.sdk.modules.DCloudUniPrompt.ShowToastOptions

internal class DoKaiTaiV2ResultHandler(private val _this: Ref.ObjectRef<GenPagesRestaurantFood>): Function1<Result<String>, Unit> {
    override fun invoke(res: Result<String>) {
        // Hides the request loader before the sync loader can be shown.
        uni_hideLoading()
        if (res.success) {
            this._this.element.tableStatusUid = res.data as String
            this._this.element.kaitaiPopupVisible = false
            uni_showLoading(ShowLoadingOptions(title = "数据同步中...", mask = true))
            val api = chyposSyncLogApi
            api.syncServerTableStatus()
            .then(DoKaiTaiV2SyncHandler(this._this))
            .catch<Unit>(DoKaiTaiV2ErrorLogger)
        } else {
            uni_showToast(ShowToastOptions(title = res.message, icon = "none"))
        }
    }
}
