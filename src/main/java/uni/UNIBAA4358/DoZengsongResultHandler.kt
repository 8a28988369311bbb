/*
 * Handles a resolved zengsong call by hiding the loader; on success it toasts "赠送成功" and reloads
 * items via page.getOrderItems(true), otherwise it toasts res.message.
 */
package uni.UNIBAA4358

import io.dcloud.uniapp.extapi.hideLoading
import io.dcloud.uniapp.extapi.showToast
import uts.sdk.modules.DCloudUniPrompt.ShowToastOptions

internal class DoZengsongResultHandler(private val page: GenPagesRestaurantFood) : (Result<String>) -> Unit {
  override fun invoke(res: Result<String>) {
    hideLoading()
    if (res.success) {
      showToast(so = ShowToastOptions(title="赠送成功", icon="none"))
      page.getOrderItems(true)
    } else {
      showToast(so = ShowToastOptions(title=res.message, icon="none"))
    }
    return
  }
}
