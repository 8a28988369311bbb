/*
 * Logs a failed network request's error object to the console under a fixed label.
 */
package uni.UNIBAA4358

import io.dcloud.uts.console
import uts.sdk.modules.DCloudUniNetwork.RequestFail

object ProductApiSyncTicketAddrFailure : (RequestFail) -> Unit {
    override fun invoke(err: RequestFail) {
        console.error("提交失败:", err)
    }
}
