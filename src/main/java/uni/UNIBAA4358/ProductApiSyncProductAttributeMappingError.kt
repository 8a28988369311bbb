/*
 * Request failure callback that only writes the failure and a fixed message to the console.
 */
package uni.UNIBAA4358

import io.dcloud.uts.console
import uts.sdk.modules.DCloudUniNetwork.RequestFail

open class ProductApiSyncProductAttributeMappingError : (RequestFail) -> Unit {
    override fun invoke(err: RequestFail): Unit {
        console.error("提交失败:", err)
    }
}
