/*
 * Handles the result of the table status sync that ends a table cancellation, hiding the sync
 * loader before any toast.
 */
package uni.UNIBAA4358

import io.dcloud.uniapp.extapi.hideLoading as uni_hideLoading
import io.dcloud.uniapp.extapi.navigateBack as uni_navigateBack
import io.dcloud.uniapp.extapi.showToast as uni_showToast

import uts.sdk.modules.DCloudUniPrompt.ShowToastOptions

internal object CancelTableResultHandler: Function1<Result<Boolean>, Unit> {
    override fun invoke(res: Result<Boolean>) {
        uni_hideLoading()
        if (res.success) {
            uni_showToast(ShowToastOptions(title = "撤台成功", icon = "none"))
            // Only on success is the page left; a failure keeps the user here with the server
            // message.
            uni_navigateBack(null)
        } else {
            uni_showToast(ShowToastOptions(title = res.message, icon = "none"))
        }
    }
}
