/*
 * Hides the loader, then on success replaces page.pendingOrderItemList with result.data, or with
 * an empty UTSArray when data is null; on failure it toasts result.message and keeps the old list.
 */
package uni.UNIBAA4358

import io.dcloud.uniapp.extapi.hideLoading
import io.dcloud.uniapp.extapi.showToast
import io.dcloud.uts.UTSArray
import uts.sdk.modules.DCloudUniPrompt.ShowToastOptions

internal class GetOrderItemsResult(private val page: GenPagesRestaurantFood) : (Result<UTSArray<PendingOrderItem>>) -> Unit {
  override fun invoke(result: Result<UTSArray<PendingOrderItem>>) {
    hideLoading()
    if (result.success) {
      page.pendingOrderItemList = result.data ?: UTSArray<PendingOrderItem>()
      return
    } else {
      showToast(so = ShowToastOptions(title=result.message, icon="none"))
      return
    }
  }
}
