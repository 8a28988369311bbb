package uni.UNIBAA4358

import io.dcloud.uts.console
import uts.sdk.modules.DCloudUniNetwork.RequestSuccess

/**
 * Logs the data returned by the syncFromCloud write-back request and does nothing else with it.
 */
internal object ChyposSyncLogServiceSyncFromCloudBody4 : (RequestSuccess<Any>) -> Unit {
    override fun invoke(res: RequestSuccess<Any>) {
        console.log("syncFromCloud 回写 >>>>>>>>>>>> : ", res.data)
    }
}
