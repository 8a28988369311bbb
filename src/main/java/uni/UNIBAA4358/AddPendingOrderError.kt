/*
 * Handles a failed pending-order submission by logging the error and showing its string form as an
 * icon-less toast.
 */
package uni.UNIBAA4358

import io.dcloud.uniapp.extapi.showToast
import io.dcloud.uts.console
import io.dcloud.uts.toString
import uts.sdk.modules.DCloudUniPrompt.ShowToastOptions

object AddPendingOrderError : (Any?) -> Unit {
    override operator fun invoke(error: Any?) {
        console.error(error)
        showToast(
            ShowToastOptions(
                title = error.toString(),
                icon = "none"
            )
        )
    }
}
