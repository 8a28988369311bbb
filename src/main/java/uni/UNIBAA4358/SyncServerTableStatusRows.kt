/*
 * Applies a server's table-status change list to the local tablestatus table once the database is
 * open, then moves on to pending-order sync. It reads the parsed response from the shared
 * reference filled by the open-database step and walks its entries in order. It deletes rows for
 * "d" entries and inserts or updates rows for "a" and "u" entries, mapping the server's snake_case
 * fields to local camelCase columns. A failure while writing one entry is logged, and the loop
 * goes on to the next entry.
 */
package uni.UNIBAA4358

import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts.compareTo
import io.dcloud.uts.console
import io.dcloud.uts.inc
import io.dcloud.uts.toString_number_nullable

import kotlin.jvm.internal.Ref

import uts.sdk.modules.uxSqlite.ExecInsertOptions
import uts.sdk.modules.uxSqlite.ExecSQLOptions
import uts.sdk.modules.uxSqlite.ExecUpdateOptions
import uts.sdk.modules.uxSqlite.UxSqlSuccess
import uts.sdk.modules.uxSqlite.execSQL
import uts.sdk.modules.uxSqlite.insert
import uts.sdk.modules.uxSqlite.update

internal class SyncServerTableStatusRows(
    private val result: Ref.ObjectRef<UTSJSONObject>,
    private val service: ChyposSyncLogService
) : (UxSqlSuccess) -> Unit {

    override fun invoke(res: UxSqlSuccess) {
        // The response's data field must be an array, because a missing or non-array value makes
        // this cast throw before any row is touched.
        val array = result.element["data"] as UTSArray<*>

        var i: Number = 0
        while (i < array.length) {

            val item = array[i] as UTSJSONObject
            // advance here so that every "continue" below still moves to the next row
            i++
            val uid = item["uid"] as String
            // This is a var because an add entry whose uid already exists locally is switched to
            // an update below.
            var operate = item["oper"] as String

            when (operate) {

                // ========================
                // 删除
                // ========================

                "d" -> {

                    try {

                        // Single quotes in the uid are doubled so it stays one SQL string literal;
                        // for example, o'k becomes 'o''k'.
                        val sql = "delete from tablestatus where uid='${uid.replace("'", "''")}'"

                        execSQL(
                            ExecSQLOptions(sql)
                        )

                    } catch (e: Throwable) {

                        console.log("=======================================================")
                        console.log(e)
                        console.log("=======================================================")
                    }

                    // Delete entries skip the field mapping below, and a failed delete is only
                    // logged.
                    continue
                }

                "u",
                "a" -> {
                }
                else -> {

                    // Any operation code other than d, u or a is ignored.
                    continue
                }
            }

            try {

                val data = item["data"] as UTSJSONObject

                // Add and update entries take the uid from the nested data object, not from the
                // outer entry that deletes use.
                val uid = data["uid"] as String
                val pending_order_uid = data["pending_order_uid"]
                val group_uid = data["group_uid"]

                // This looks up an existing local row with the same uid.
                val flag = tableStatusService.getByUid(uid)

                if (flag != null) {

                    // An add for a row that already exists becomes an update; for example, oper a
                    // with uid 7 already stored runs an update where uid='7' instead of a second
                    // insert.
                    operate = "u"
                }

                // A null or the literal text None from the server is stored as an empty string,
                // and any other value is formatted in base 10.
                val pending_order_uita = if (pending_order_uid == null || pending_order_uid == "None") "" else toString_number_nullable(
                    pending_order_uid,
                    10
                )

                // A null group uid is stored as an empty string.
                val group_uid_int = if (group_uid == null) "" else toString_number_nullable(
                    group_uid,
                    10
                )
                val info = UTSJSONObject()

                info["userId"] = toString_number_nullable(
                    data["user_id"]
                )

                info["uid"] = uid

                info["regionUid"] = toString_number_nullable(
                    data["region_uid"]
                )

                info["tableUid"] = toString_number_nullable(
                    data["table_uid"]
                )

                info["peopleCount"] = data["people_count"]

                info["childrenCount"] = data["children_count"]

                info["status"] = data["status"]

                info["pendingOrderUid"] = pending_order_uita.toString()

                info["cashierUid"] = toString_number_nullable(
                    data["cashier_uid"]
                )

                info["updatedDateTime"] = data["updated_date_time"]

                info["createdDateTime"] = data["created_date_time"]

                info["customerUid"] = toString_number_nullable(
                    data["customer_uid"]
                )

                info["isPrepare"] = data["is_prepare"]

                info["SourceType"] = data["source_type"]

                info["SourceUid"] = toString_number_nullable(
                    data["source_uid"]
                )

                info["rowVersion"] = data["row_version"]

                info["groupUid"] = group_uid_int.toString()

                // Only a and u can reach this point, so exactly one of these two branches runs.
                if(operate == "a"){
                    insert(
                        ExecInsertOptions(
                            "tablestatus",
                            info,
                            info
                        )
                    )
                }else if(operate == "u"){
                    update(
                        ExecUpdateOptions(
                            "tablestatus",
                            info,
                            "uid='" + uid.replace("'", "''") + "'",
                            null,
                            null,
                            info
                        )
                    )
                }
            } catch (e: Throwable) {

                // Mapping or write errors are caught per entry so the remaining entries are still
                // processed.
                console.log("=======================================================")
                console.log(e)
                E("桌台同步失败【" + e.message + "】")
                console.log("=======================================================")

            }
        }

        // This is reached only if the loop finishes; a cast failure outside the try blocks, such
        // as an entry without a string uid or oper, ends the method before this call.
        this.service.syncServerPendingOrder()
    }
}
