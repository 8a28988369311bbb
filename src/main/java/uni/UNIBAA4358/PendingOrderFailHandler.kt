/*
 * Request-failure callback that only logs the error object under a fixed prefix.
 */
package uni.UNIBAA4358

import io.dcloud.uts.console
import uts.sdk.modules.DCloudUniNetwork.RequestFail

object PendingOrderFailHandler : Function1<RequestFail, Unit> {
    override fun invoke(err: RequestFail) {
        console.error("提交失败:", err)
    }
}
