package uni.UNIBAA4358

import io.dcloud.uniapp.extapi.showToast
import io.dcloud.uts.console
import io.dcloud.uts.toString_number_nullable
import uts.sdk.modules.DCloudUniPrompt.ShowToastOptions

/**
 * Rejection of zengsong: logs the error, then toasts its string form.
 */
internal object DoZengsongErrorHandler : (Any?) -> Unit {
  override fun invoke(err: Any?) {
    console.error(err)
    showToast(so = ShowToastOptions(title=err.toString_number_nullable(), icon="none"))
  }
}
