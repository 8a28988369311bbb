/*
 * Logs a failed request's error to the console and does not retry or call any further sync step.
 */
package uni.UNIBAA4358

import io.dcloud.uts.console
import uts.sdk.modules.DCloudUniNetwork.RequestFail

internal val ChyposSyncLogService1SyncServerTableStatus5: (err: RequestFail) -> Unit = fun(err: RequestFail){
    console.error("提交失败:", err)
}
