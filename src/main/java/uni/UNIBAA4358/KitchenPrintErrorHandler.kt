/*
 * Request-failure callback that logs the error to the console and then calls E with a fixed
 * message.
 */
package uni.UNIBAA4358

import io.dcloud.uts.console
import uts.sdk.modules.DCloudUniNetwork.RequestFail

internal object KitchenPrintErrorHandler : (RequestFail) -> Unit {
    override fun invoke(err: RequestFail) {
        console.error("提交失败:", err)
        E("补打失败")
    }
}
