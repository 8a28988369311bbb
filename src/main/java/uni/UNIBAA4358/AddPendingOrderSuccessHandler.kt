/*
 * Success callback for submitting a pending order. It resolves the stored callback with a success
 * result only when the status is 200 and the body's success flag is true; otherwise it returns the
 * server message or a network error.
 */
package uni.UNIBAA4358

import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts.numberEquals
import io.dcloud.uts.toString_number_nullable
import uts.sdk.modules.DCloudUniNetwork.RequestSuccess

internal class AddPendingOrderSuccessHandler : (RequestSuccess<Any>) -> Unit {
	private val resolve: (Result<String> ) -> Unit;
	constructor(_resolve: (Result<String> ) -> Unit) {
		resolve = _resolve
	}
	override fun invoke(res : RequestSuccess<Any>) {
		if(numberEquals(res.statusCode, 200)){
			// The casts assume the body is a JSON object with a Boolean success field, so another
			// shape throws instead of resolving.
			val data = res.data as UTSJSONObject
			if(data.get("success") as Boolean){
				resolve(Result.success("挂单成功"))
			}else{
				resolve(Result.error("【挂单失败】"+ toString_number_nullable(data.get("message"), 10)))
			}
		}else{
			resolve(Result.error("【挂单失败】网络异常"))
		}
	}
}
