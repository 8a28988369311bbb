/*
 * Reads the first row of the owner table from the local posDB database and maps it into an Owner,
 * returning null when the table is empty or any step throws.
 */
package uni.UNIBAA4358

import io.dcloud.uts.Map
import io.dcloud.uts.UTSArray
import io.dcloud.uts.compareTo
import io.dcloud.uts.console
import uts.sdk.modules.uxSqlite.ExecRawQueryOptions
import uts.sdk.modules.uxSqlite.OpenDatabaseOptions
import uts.sdk.modules.uxSqlite.UxSqlFail
import uts.sdk.modules.uxSqlite.UxSqlSuccess
import uts.sdk.modules.uxSqlite.openDatabase
import uts.sdk.modules.uxSqlite.rawQuery

open class OwnerService{
    open fun getOwner() : Owner? {
        try{
            openDatabase(
                OpenDatabaseOptions(
                    name="posDB",
                    success=fun(res: UxSqlSuccess){

                    },
                    fail=fun(err: UxSqlFail) {
                      console.log(err)
                    }
            ))
            // The query is issued straight after the open call without waiting for its callback,
            // and the cast expects each row as a column-name map; a mismatch throws into the catch
            // below.
            var result = rawQuery(
                ExecRawQueryOptions(
                    sql="select * from owner limit 0,1"
                )
            ) as UTSArray<Map<String, Any?>>
            if(result.length > 0) {
                var row = result.get(0)
                var owner = Owner()
                // A column missing from the row gives an empty string here rather than null.
                owner.userId = row.getValue("UserId", "")
                owner.account = row.getValue("account", "")
                return owner
            }
            return null
        } catch(err: Throwable) {
            console.log(err)
            return null
        }
    }
}
