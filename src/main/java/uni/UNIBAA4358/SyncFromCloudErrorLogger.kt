/*
 * Request-failure callback that writes the failure object to the console error log.
 */
package uni.UNIBAA4358

import io.dcloud.uts.console

import uts.sdk.modules.DCloudUniNetwork.RequestFail

internal object SyncFromCloudErrorLogger: (RequestFail) -> Unit {
    override fun invoke(err: RequestFail) {
        console.error("提交失败:", err);
    }
}
