/*
 * Request success handler that logs only the response data, not the full response, under the
 * syncFromCloud write-back label.
 */
package uni.UNIBAA4358

import io.dcloud.uts.console
import uts.sdk.modules.DCloudUniNetwork.RequestSuccess

internal object ChyposSyncLogSyncFromCloudSuccess: (RequestSuccess<Any>) -> Unit {
  override fun invoke(res: RequestSuccess<Any>): Unit {
    console.log("syncFromCloud 回写 >>>>>>>>>>>> : ", res.data)
  }
}
