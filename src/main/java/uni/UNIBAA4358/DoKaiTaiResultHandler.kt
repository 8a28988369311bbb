/*
 * Handles the open-table request result for the page in the shared reference: the loader is hidden
 * and the result logged either way, and only success changes page state.
 */
package uni.UNIBAA4358

import io.dcloud.uniapp.extapi.hideLoading as uni_hideLoading
import io.dcloud.uniapp.extapi.showToast as uni_showToast
import io.dcloud.uts.console

import kotlin.jvm.internal.Ref

import uts.sdk.modules.DCloudUniPrompt.ShowToastOptions

internal class DoKaiTaiResultHandler(private val _this: Ref.ObjectRef<GenPagesRestaurantFood>): Function1<Result<String>, Unit> {
    override fun invoke(res: Result<String>) {
        uni_hideLoading()
        console.log(res)
        if (res.success) {
            this._this.element.tableStatusUid = res.data as String
            this._this.element.kaitaiPopupVisible = false
            uni_showToast(ShowToastOptions(title = "开台成功", icon = "none"))
            // Runs last, after tableStatusUid is set and the popup is closed.
            this._this.element.getTableInfo()
        } else {
            uni_showToast(ShowToastOptions(title = "开台失败", icon = "none"))
        }
    }
}
