/*
 * Success callback that reads the boolean success flag from the response data. It resolves
 * Result.success("") when the flag is true and Result.error("") otherwise.
 */
package uni.UNIBAA4358

import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts.console
import uts.sdk.modules.DCloudUniNetwork.RequestSuccess

internal class PendingOrderApiReKitchenPrint13(private val resolve: Function1<Result<String>, Unit>): Function1<RequestSuccess<Any>, Unit> {
    override fun invoke(res: RequestSuccess<Any>) {
        console.log(res);
        val success = (res.data as UTSJSONObject)["success"] as Boolean;
        if (success) {
            resolve(Result.success(""));
            return;
        }
        resolve(Result.error(""));
    }
}
