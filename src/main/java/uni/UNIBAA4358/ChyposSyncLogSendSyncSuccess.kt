/*
 * Request success handler that writes the whole response object, not just its data, to the console
 * log.
 */
package uni.UNIBAA4358

import io.dcloud.uts.console
import uts.sdk.modules.DCloudUniNetwork.RequestSuccess

internal object ChyposSyncLogSendSyncSuccess: (RequestSuccess<Any>) -> Unit {
  override fun invoke(res: RequestSuccess<Any>): Unit {
    console.log(res)
  }
}
