/*
 * Handles a successful table-status response: when its success flag is true, it opens the posDB
 * database and passes the parsed response on to the row-sync step.
 */
package uni.UNIBAA4358

import io.dcloud.uts.UTSJSONObject

import kotlin.jvm.internal.Ref

import uts.sdk.modules.DCloudUniNetwork.RequestSuccess
import uts.sdk.modules.uxSqlite.OpenDatabaseOptions
import uts.sdk.modules.uxSqlite.openDatabase

internal class SyncServerTableStatusOpenDb(
    private val service: ChyposSyncLogService
) : (RequestSuccess<Any>) -> Unit {

    override fun invoke(res: RequestSuccess<Any>) {

        // The response is wrapped in a shared reference so the row handler reads this same parsed
        // object once the database is open.
        val result = Ref.ObjectRef<UTSJSONObject>()
        result.element = res.data as UTSJSONObject

        // A missing or non-boolean success value makes this cast throw.
        if (result.element["success"] as Boolean) {

            openDatabase(
                OpenDatabaseOptions(
                    "posDB",
                    success = SyncServerTableStatusRows(
                        result,
                        service
                    )
                )
            )
        }
    }
}
