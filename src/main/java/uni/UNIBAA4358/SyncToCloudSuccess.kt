/*
 * Processes a cloud sync reply. If the overall success flag is true, it walks the per-log results
 * and passes each successful entry's logId to the service callback, and a true return starts
 * another cloud sync.
 */
package uni.UNIBAA4358

import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts.console

import uts.sdk.modules.DCloudUniNetwork.RequestSuccess

internal class SyncToCloudSuccess(
    private val service: ChyposSyncLogService
) : (RequestSuccess<Any>) -> Unit {

    override fun invoke(res: RequestSuccess<Any>) {

        console.log("提交成功:", res.data)

        val result = res.data as UTSJSONObject
        val success = result["success"] as Boolean

        if (!success) return

        val data = result["data"] as UTSArray<UTSJSONObject>

        for (item in data) {

            console.log(item)

            val isSuccess = item["success"] as Boolean
            if (!isSuccess) continue
            val logId = item["logId"] as String

            // This check runs per entry, so several true returns in one reply start several syncs.
            if (this.service.callback(logId)) {
                this.service.syncToCloud()
            }
        }
    }
}
