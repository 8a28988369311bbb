/*
 * Logs a failed request's error to the console, with no retry and no further sync call.
 */
package uni.UNIBAA4358

import io.dcloud.uts.console
import uts.sdk.modules.DCloudUniNetwork.RequestFail

internal val ChyposSyncLogService1SyncToHost3: (err: RequestFail) -> Unit = fun(err: RequestFail){
    console.error("提交失败:", err);
}
