/*
 * Stores the address returned by a successful sync request in the local SQLite user table.
 */
package uni.UNIBAA4358

import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts.console
import io.dcloud.uts.toString_number_nullable
import uts.sdk.modules.DCloudUniNetwork.RequestSuccess
import uts.sdk.modules.uxSqlite.ExecSQLOptions
import uts.sdk.modules.uxSqlite.execSQL

object ProductApiSyncTicketAddrSuccess : (RequestSuccess<Any?>) -> Unit {
    override fun invoke(res: RequestSuccess<Any?>) {
        console.log(res)
        // Throws ClassCastException when the response body is not a JSON object, and nothing here
        // catches it.
        val data : UTSJSONObject = res.data as UTSJSONObject
        // A missing or null data field leaves the table untouched; otherwise the update has no
        // WHERE clause, so every user row gets the address.
        if (data["data"] != null) {
            val addr = data["data"]
            console.log(addr)
            // single quotes are doubled so the address stays inside the SQL literal
            execSQL(ExecSQLOptions("update user set address='" + addr.toString_number_nullable(10).replace("'", "''") + "'"))
        }
    }
}
