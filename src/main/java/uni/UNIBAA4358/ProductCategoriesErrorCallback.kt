/*
 * Logs a rejected category request and shows its text as an icon-less toast.
 */
package uni.UNIBAA4358

import io.dcloud.uniapp.extapi.showToast
import io.dcloud.uts.console
import io.dcloud.uts.toString_
import uts.sdk.modules.DCloudUniPrompt.ShowToastOptions

val ProductCategoriesErrorCallback = fun (it: Any?) {
    console.error(it)
    showToast(ShowToastOptions(title = it.toString_(), icon = "none"))
}
