package uni.UNIBAA4358

import io.dcloud.uts.console
import uts.sdk.modules.DCloudUniNetwork.RequestFail

/**
 * Failure callback for the syncFromCloud request; it only logs the error and does not retry.
 */
internal object ChyposSyncLogServiceSyncFromCloudBody5 : (RequestFail) -> Unit {
    override fun invoke(err: RequestFail) {
        console.error("【syncFromCloud】", err)
    }
}
