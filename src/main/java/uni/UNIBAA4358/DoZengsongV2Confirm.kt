/*
 * Runs when the modal closes, and a cancel does nothing; on confirm it shows a masked loader and
 * calls pendingOrderApi.zengsong_v2 with checkList, sending success to DoZengsongV2SyncHandler
 * (which syncs before reloading) and rejection to DoZengsongV2ErrorHandler.
 */
package uni.UNIBAA4358

import io.dcloud.uniapp.extapi.showLoading
import uts.sdk.modules.DCloudUniModal.UniShowModalResult
import uts.sdk.modules.DCloudUniPrompt.ShowLoadingOptions

internal class DoZengsongV2Confirm(private val page: GenPagesRestaurantFood) : (UniShowModalResult) -> Unit {
  override fun invoke(modalResult: UniShowModalResult) {
    if (modalResult.confirm) {
      showLoading(so = ShowLoadingOptions(title="加载中...", mask=true))
      val api = pendingOrderApi
      // Keyed by tableStatus.uid; it must be non-null or !! throws.
      api.zengsong_v2(page.tableStatus.uid!!, page.checkList).then(DoZengsongV2SyncHandler(page)).`catch`(DoZengsongV2ErrorHandler)
    }
  }
}
