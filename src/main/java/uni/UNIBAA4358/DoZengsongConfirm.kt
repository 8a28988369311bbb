/*
 * Runs when the zengsong modal closes and acts only on confirm: it shows a masked loader, then
 * calls pendingOrderApi.zengsong, routing success to DoZengsongResultHandler and rejection to
 * DoZengsongErrorHandler.
 */
package uni.UNIBAA4358

import io.dcloud.uniapp.extapi.showLoading
import uts.sdk.modules.DCloudUniModal.UniShowModalResult
import uts.sdk.modules.DCloudUniPrompt.ShowLoadingOptions

internal class DoZengsongConfirm(private val page: GenPagesRestaurantFood) : (UniShowModalResult) -> Unit {
  override fun invoke(modalResult: UniShowModalResult) {
    if (modalResult.confirm) {
      showLoading(so = ShowLoadingOptions(title="加载中...", mask=true))
      val api = pendingOrderApi
      // Both tableStatus.pendingOrderUid and checkList must be non-null, or !! throws before any
      // request.
      api.zengsong(pendingOrderUid = page.tableStatus.pendingOrderUid!!, checkList = page.checkList!!).then(DoZengsongResultHandler(page)).`catch`(DoZengsongErrorHandler)
    }
  }
}
