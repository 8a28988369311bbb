/*
 * Network success callback for the gift request, which turns the server reply into a Result.
 */
package uni.UNIBAA4358

import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts.console
import io.dcloud.uts.numberEquals
import io.dcloud.uts.toString_number_nullable
import uts.sdk.modules.DCloudUniNetwork.RequestSuccess

class ZengsongSuccessHandler(            
    private val resolve: (Result<String>) -> Unit
) : (RequestSuccess<Any>) -> Unit {
    override fun invoke(res: RequestSuccess<Any>) {
        // 请求成功
        console.log(res)
        val code = res.statusCode
        // The body is read only on HTTP 200, and any other status resolves a network-error Result.
        if(numberEquals(code, 200)){
            val data = res.data as UTSJSONObject
            val success = data.get("success") as Boolean
            if(success){
                return resolve(Result.success("赠送成功"))
            }
            // When the success flag is false, the server message is added to the failure tag and
            // resolved as an error.
            val message = data.get("message")
            val code = "【赠送失败】" + toString_number_nullable(message, 10)
            return resolve(Result.error(code))
        }
        resolve(Result.error("【赠送失败】网络异常"))
    }
}
