/*
 * Fail callback for the print request that logs the failure and resolves an empty error Result
 * instead of rejecting.
 */
package uni.UNIBAA4358

import io.dcloud.uts.console
import uts.sdk.modules.DCloudUniNetwork.RequestFail

internal class PendingOrderApiReKitchenPrint14(private val resolve: Function1<Result<String>, Unit>): Function1<RequestFail, Unit> {
    override fun invoke(err: RequestFail) {
        console.error("提交失败:", err);
        resolve(Result.error(""));
    }
}
