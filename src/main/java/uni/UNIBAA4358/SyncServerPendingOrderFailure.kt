/*
 * Logs a failed pending-order sync request as an error, with its failure details.
 */
package uni.UNIBAA4358

import io.dcloud.uts.console

import uts.sdk.modules.DCloudUniNetwork.RequestFail

open class SyncServerPendingOrderFailure : (RequestFail) -> Unit {
	override fun invoke(err: RequestFail) {
		console.error("提交失败:", err);
	}
}
