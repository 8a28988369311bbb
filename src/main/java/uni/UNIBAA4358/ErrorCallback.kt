/*
 * Shared rejection handler: it logs the error to the console and shows the error's string form as
 * a toast with no icon.
 */
package uni.UNIBAA4358

import io.dcloud.uniapp.extapi.showToast as uni_showToast
import io.dcloud.uts.console
import uts.sdk.modules.DCloudUniPrompt.ShowToastOptions

object ErrorCallback : (Any?) -> Unit {
    override fun invoke(e: Any?) {
        console.error(e)
        uni_showToast(
            ShowToastOptions(
                title = e.toString(),
                icon = "none"
            )
        )
    }
}
