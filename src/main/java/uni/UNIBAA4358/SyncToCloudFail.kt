/*
 * Logs the error when the cloud sync request fails.
 */
package uni.UNIBAA4358

import io.dcloud.uts.console

import uts.sdk.modules.DCloudUniNetwork.RequestFail

internal object SyncToCloudFail : (RequestFail) -> Unit {

    override fun invoke(err: RequestFail) {

        console.error("syncToCloud 提交失败:", err)
    }
}
