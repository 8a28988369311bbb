/*
 * Request success callback that only logs the whole response to the console; nothing is parsed or
 * stored.
 */
package uni.UNIBAA4358

import io.dcloud.uts.console
import uts.sdk.modules.DCloudUniNetwork.RequestSuccess

internal object ChyposSyncLogServiceSendSyncCmd3 : (RequestSuccess<Any>) -> Unit {
    override fun invoke(res: RequestSuccess<Any>) {
        console.log(res)
    }
}
