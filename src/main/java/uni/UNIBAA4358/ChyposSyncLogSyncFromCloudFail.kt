/*
 * Request failure handler that logs the error object as a console error, prefixed with a
 * syncFromCloud tag.
 */
package uni.UNIBAA4358

import io.dcloud.uts.console
import uts.sdk.modules.DCloudUniNetwork.RequestFail

internal object ChyposSyncLogSyncFromCloudFail: (RequestFail) -> Unit {
  override fun invoke(err: RequestFail): Unit {
    console.error("【syncFromCloud】", err)
  }
}
