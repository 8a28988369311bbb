/*
 * Logs the error when the table-status sync request fails.
 */
package uni.UNIBAA4358

import io.dcloud.uts.console

import uts.sdk.modules.DCloudUniNetwork.RequestFail

internal object SyncServerTableStatusFail : (RequestFail) -> Unit {

    override fun invoke(err: RequestFail) {

        console.error("提交失败:", err)
    }
}
