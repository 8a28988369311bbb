/*
 * Handles the split-order confirmation result by first hiding the loading indicator and logging
 * the result. It then calls E on success, or shows a failure toast otherwise.
 */
package uni.UNIBAA4358

import io.dcloud.uniapp.extapi.hideLoading
import io.dcloud.uniapp.extapi.showToast
import io.dcloud.uts.console
import uts.sdk.modules.DCloudUniPrompt.ShowToastOptions

internal class GenPagesRestaurantOrderTuicaiSplitOrderConfirmResult: Function1<Result<String>, Unit> {
    override fun invoke(result: Result<String>) {
        hideLoading()
        console.log(result)
        if (result.success) {
            E("分单成功")
        } else {
            showToast(ShowToastOptions(title = "分单失败", icon = "none"))
        }
    }
}
