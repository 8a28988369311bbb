package uni.UNIBAA4358

import io.dcloud.uniapp.extapi.hideLoading
import io.dcloud.uniapp.extapi.showToast
import io.dcloud.uts.console
import uts.sdk.modules.DCloudUniPrompt.ShowToastOptions

/**
 * A rejected sync hides the sync loader, toasts 数据同步失败 and is logged, with no reload.
 */
internal object DoZengsongV2SyncErrorLog : (Any?) -> Unit {
  override fun invoke(ex: Any?) {
    hideLoading()
    showToast(ShowToastOptions(title = "数据同步失败", icon = "none"))
    console.log(ex)
  }
}
