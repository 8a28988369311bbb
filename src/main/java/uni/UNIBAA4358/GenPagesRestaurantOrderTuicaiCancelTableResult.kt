/*
 * Handles the cancel-table request result by hiding the loading indicator and logging the result.
 * It then navigates back on success, or shows a failure toast otherwise.
 */
package uni.UNIBAA4358

import io.dcloud.uniapp.extapi.navigateBack
import io.dcloud.uniapp.extapi.showToast
import io.dcloud.uniapp.extapi.hideLoading
import io.dcloud.uts.console
import uts.sdk.modules.DCloudUniPrompt.ShowToastOptions

internal class GenPagesRestaurantOrderTuicaiCancelTableResult: Function1<Result<String>, Unit> {
    override fun invoke(res: Result<String>) {
        hideLoading()
        console.log(res)
        if (res.success) {
            navigateBack(null)
        } else {
            showToast(ShowToastOptions(title = "撤台失败", icon = "none"))
        }
    }
}
