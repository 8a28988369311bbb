/*
 * Handles a host sync reply: when its success flag is true, it reports the stored log id to the
 * service callback and, if that returns true, starts the next host sync.
 */
package uni.UNIBAA4358

import io.dcloud.uts.UTSJSONObject

import kotlin.jvm.internal.Ref

import uts.sdk.modules.DCloudUniNetwork.RequestSuccess

internal class SyncToHostSuccess(
    private val service: ChyposSyncLogService,
    private val id : Ref.ObjectRef<String>
) : (RequestSuccess<Any>) -> Unit {

    override fun invoke(res: RequestSuccess<Any>) {

        val result = res.data as UTSJSONObject

        val success = result["success"] as Boolean

        if (!success) return

        // The id is read from the shared reference when the reply arrives, not when the request
        // was made.
        if (this.service.callback(id.element)) {
            this.service.syncToHost()
        }
    }
}
