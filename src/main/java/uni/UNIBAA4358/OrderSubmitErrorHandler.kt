/*
 * Logs a rejected order submission to the console and shows its string form as an icon-less toast.
 */
package uni.UNIBAA4358

import io.dcloud.uniapp.extapi.showToast
import io.dcloud.uts.console
import io.dcloud.uts.toString_number_nullable
import uts.sdk.modules.DCloudUniPrompt.ShowToastOptions

object OrderSubmitErrorHandler : (/* err = */ Any?) -> Unit {
    override fun invoke(err: Any?) {
        console.error(err)
        showToast(ShowToastOptions(title = err.toString(), icon = "none"))
    }
}
