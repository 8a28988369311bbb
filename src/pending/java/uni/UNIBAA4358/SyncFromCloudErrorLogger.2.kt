/*
 * Failure callback that only writes the request error to the console's error output.
 */
package uni.UNIBAA4358

import io.dcloud.uts.console

import uts.sdk.modules.DCloudUniNetwork.RequestFail

internal class SyncFromCloudErrorLogger: (RequestFail) -> Unit {
    override fun invoke(err: RequestFail) {
        console.error("提交失败:", err);
    }
}
