package uni.UNIBAA4358

import io.dcloud.uniapp.extapi.hideLoading
import io.dcloud.uniapp.extapi.showToast
import io.dcloud.uts.console
import uts.sdk.modules.DCloudUniPrompt.ShowToastOptions

/**
 * Rejection of zengsong_v2: hides the loading mask, logs the error, then toasts its string form.
 */
internal object DoZengsongV2ErrorHandler : (Any?) -> Unit {
  override fun invoke(err: Any?) {
    hideLoading()
    console.error(err)
    showToast(so = ShowToastOptions(title=err.toString(), icon="none"))
  }
}
