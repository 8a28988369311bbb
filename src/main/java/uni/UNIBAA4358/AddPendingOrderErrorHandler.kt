/*
 * Failure callback for submitting a pending order. It logs the request error, then resolves the
 * stored callback with a fixed network-error result.
 */
package uni.UNIBAA4358

import io.dcloud.uts.console
import uts.sdk.modules.DCloudUniNetwork.RequestFail

internal class AddPendingOrderErrorHandler : (RequestFail) -> Unit {
	private val resolve: (Result<String> ) -> Unit;
	constructor(_resolve: (Result<String> ) -> Unit) {
		resolve = _resolve
	}
	override fun invoke(err : RequestFail) {
		console.error("提交失败:", err);
		resolve(Result.error("【挂单失败】网络异常"))
	}
}
