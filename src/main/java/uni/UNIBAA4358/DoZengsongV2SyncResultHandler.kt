/*
 * Final step after the sync: it hides the sync loader; success toasts "赠送成功" and reloads items
 * with getOrderItems(true), while failure toasts res.message and leaves the list as is.
 */
package uni.UNIBAA4358

import io.dcloud.uniapp.extapi.hideLoading
import io.dcloud.uniapp.extapi.showToast
import uts.sdk.modules.DCloudUniPrompt.ShowToastOptions

internal class DoZengsongV2SyncResultHandler(private val page: GenPagesRestaurantFood) : (Result<Boolean>) -> Unit {
  override fun invoke(res: Result<Boolean>) {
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
