/*
 * On success it copies area, table and status from res.data into the page in that order; a null
 * there makes !! throw, leaving earlier fields already updated. Failure toasts res.message.
 */
package uni.UNIBAA4358

import io.dcloud.uniapp.extapi.showToast
import uts.sdk.modules.DCloudUniPrompt.ShowToastOptions

internal class GetTableInfoResult(private val page: GenPagesRestaurantFood) : (Result<FullTableInfo>) -> Unit {
  override fun invoke(res: Result<FullTableInfo>) {
    if (res.success) {
      val data = res.data!!
      page.restaurantArea = data.restaurantArea!!
      page.restaurantTable = data.restaurantTable!!
      page.tableStatus = data.tableStatus!!
      return
    } else {
      showToast(so = ShowToastOptions(title=res.message, icon="none"))
      return
    }
  }
}
