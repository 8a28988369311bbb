/*
 * Network fail callback for the gift request, which logs the error and resolves a network-error
 * Result.
 */
package uni.UNIBAA4358

import io.dcloud.uts.console
import uts.sdk.modules.DCloudUniNetwork.RequestFail

class ZengsongFailHandler(
    private val resolve: (Result<String>) -> Unit
) : (RequestFail) -> Unit {
    override fun invoke(err: RequestFail) {
        // 请求失败处理
        console.error("提交失败:", err)
        resolve(Result.error("【赠送失败】网络异常"))
    }
}
