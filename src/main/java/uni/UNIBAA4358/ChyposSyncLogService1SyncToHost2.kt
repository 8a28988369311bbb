/*
 * Success handler tied to one id given at construction. If the response's success flag is true, it
 * passes that id to the service's callback. When callback returns true, it calls syncToHost. A
 * false flag, or a false callback result, ends the chain without logging.
 */
package uni.UNIBAA4358

import io.dcloud.uts.UTSJSONObject
import uts.sdk.modules.DCloudUniNetwork.RequestSuccess

open class ChyposSyncLogService1SyncToHost2 (
    /**
     * This in UTS is '&this'. This refers to the current instance. 
     */
    private val `$this`: ChyposSyncLogService1, 
    open val id: String
): (RequestSuccess<Any>) -> Unit {
    override fun invoke(res: RequestSuccess<Any>) {
        val data = res.data as UTSJSONObject
        if (data.get("success") as Boolean) {
            if (`$this`.callback(id)) {
                `$this`.syncToHost()
            }
        }
        return
    }

}
