/*
 * Last step of the second-version table opening, run when the table status sync resolves: it hides
 * the sync loader and, on success, toasts 开台成功 before choosing where to go, while failure toasts
 * the message.
 */
package uni.UNIBAA4358

import io.dcloud.uniapp.extapi.hideLoading as uni_hideLoading
import io.dcloud.uniapp.extapi.navigateBack as uni_navigateBack
import io.dcloud.uniapp.extapi.showToast as uni_showToast
import io.dcloud.uts.numberEquals

import kotlin.jvm.internal.Ref

import uts.sdk.modules.DCloudUniPrompt.ShowToastOptions

/**
 * The shared reference is read at call time, so whichever page it holds then is the one acted on.
 */
internal class DoKaiTaiV2SyncHandler(private val _this: Ref.ObjectRef<GenPagesRestaurantFood>): Function1<Result<Boolean>, Unit> {
    override fun invoke(res: Result<Boolean>) {
        uni_hideLoading()
        if (res.success) {
            uni_showToast(ShowToastOptions(title = "开台成功", icon = "none"))
            // a split table returns to the previous page, otherwise the table info is reloaded
            if (numberEquals(this._this.element.isSplit, 1)) {
                uni_navigateBack(null)
            } else {
                this._this.element.getTableInfo()
            }
        } else {
            uni_showToast(ShowToastOptions(title = res.message, icon = "none"))
        }
    }
}
