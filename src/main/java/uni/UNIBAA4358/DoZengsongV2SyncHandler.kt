/*
 * Second step of zengsong_v2: it hides the first loader; on success it shows a masked "数据同步中..."
 * loader and runs chyposSyncLogApi.syncServerPendingOrder, handing results to
 * DoZengsongV2SyncResultHandler and rejections to DoZengsongV2SyncErrorLog; on failure it toasts
 * res.message without syncing.
 */
package uni.UNIBAA4358

import io.dcloud.uniapp.extapi.hideLoading
import io.dcloud.uniapp.extapi.showLoading
import io.dcloud.uniapp.extapi.showToast
import uts.sdk.modules.DCloudUniPrompt.ShowLoadingOptions
import uts.sdk.modules.DCloudUniPrompt.ShowToastOptions

internal class DoZengsongV2SyncHandler(private val page: GenPagesRestaurantFood) : (Result<String>) -> Unit {
  override fun invoke(res: Result<String>) {
    hideLoading()
    if (res.success) {
      showLoading(so = ShowLoadingOptions(title="数据同步中...", mask=true))
      chyposSyncLogApi.syncServerPendingOrder().then(DoZengsongV2SyncResultHandler(page)).`catch`(DoZengsongV2SyncErrorLog)
    } else {
      showToast(so = ShowToastOptions(title=res.message, icon="none"))
    }
    return
  }
}
