/*
 * Failure callback for the menu request that only logs the error under a fixed label, with no
 * retry or state change.
 */
package uni.UNIBAA4358

import io.dcloud.uts.console
import uts.sdk.modules.DCloudUniNetwork.RequestFail

internal object LoadMenuErrorHandler : (RequestFail) -> Unit {
                override fun invoke(err: RequestFail) {
                    console.error("提交失败:", err)
                }
            }
