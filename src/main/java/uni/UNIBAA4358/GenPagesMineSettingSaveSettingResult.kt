/*
 * Handles the outcome of a save by hiding the loading indicator and logging the result. On success
 * it stores four of the page's settings with setStorageSync and shows a success toast. On failure
 * it stores nothing and shows a different toast.
 */
package uni.UNIBAA4358

import io.dcloud.uniapp.extapi.hideLoading
import io.dcloud.uniapp.extapi.setStorageSync
import io.dcloud.uniapp.extapi.showToast
import io.dcloud.uts.console
import kotlin.jvm.internal.Ref
import uts.sdk.modules.DCloudUniPrompt.ShowToastOptions

internal class GenPagesMineSettingSaveSettingResult(
    val ref: Ref.ObjectRef<GenPagesMineSetting>
) : (Result<String?>) -> Unit {
    override fun invoke(res: Result<String?>) {
        hideLoading()
        console.log(res)
        if (res.success) {
            // Each value is read through ref.element when the result arrives, so it reflects the
            // page state at that moment rather than when the save began.
            setStorageSync("syncOrderTimes", ref.element.syncOrderTimes)
            setStorageSync("flushTableTimes", ref.element.flushTableTimes)
            setStorageSync("flushFoodTimes", ref.element.flushFoodTimes)
            setStorageSync("isRingtoneOnKitchenPrint", ref.element.isRingtoneOnKitchenPrint)
            showToast(ShowToastOptions(title = "保存成功", icon = "none"))
        } else {
            showToast(ShowToastOptions(title = "保存失败", icon = "none"))
        }
    }
}
