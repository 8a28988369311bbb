/*
 * Handles a successful upload response. It always logs the response body. When the top-level
 * success flag is true, it walks the per-log results in data, and for each result marked
 * successful it passes that result's logId to the service's callback. Whenever callback returns
 * true, it calls syncToCloud.
 */
package uni.UNIBAA4358

import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts.console
import io.dcloud.uts.resolveUTSKeyIterator
import uts.sdk.modules.DCloudUniNetwork.RequestSuccess

open class ChyposSyncLogService1SyncToCloud2 (
    /**
     * This in UTS is '&this'. This refers to the current instance. 
     */
    private val `$this`: ChyposSyncLogService1
): (RequestSuccess<Any>) -> Unit {
    override fun invoke(res: RequestSuccess<Any>) {
        console.log("提交成功:", res.data)
        val data = res.data as UTSJSONObject
        if (data.get("success") as Boolean) {
            val data2 = data.get("data") as UTSArray<UTSJSONObject>
            // The loop does not stop after calling syncToCloud, so one response with several
            // acknowledged logs can make several syncToCloud calls.
            for(resLog in resolveUTSKeyIterator(data2)) {
                console.log(resLog)
                if (resLog.get("success") as Boolean) {
                    if (`$this`.callback(resLog.get("logId") as String)) {
                        `$this`.syncToCloud()
                    }
                }
            }
        }
        return
    }

}
