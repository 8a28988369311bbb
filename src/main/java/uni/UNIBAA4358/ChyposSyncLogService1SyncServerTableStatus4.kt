/*
 * Applies a server table-status change list to the local tablestatus table once a request
 * succeeds. When the response's success flag is true, it opens the "posDB" database. Inside that
 * open callback it goes through every record: oper "d" deletes a row, "a" and "u" insert or update
 * a row, and any other oper is skipped. Each record has its own try block, so one failure is
 * logged and the loop goes on. After the loop, even when the list is empty, it calls the owning
 * service's syncServerPendingOrder. A false success flag writes nothing and starts no
 * pending-order sync.
 */
package uni.UNIBAA4358

import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts.compareTo
import io.dcloud.uts.console
import io.dcloud.uts.inc
import io.dcloud.uts.toString_number_nullable
import uts.sdk.modules.DCloudUniNetwork.RequestSuccess
import uts.sdk.modules.uxSqlite.ExecInsertOptions
import uts.sdk.modules.uxSqlite.ExecSQLOptions
import uts.sdk.modules.uxSqlite.ExecUpdateOptions
import uts.sdk.modules.uxSqlite.OpenDatabaseOptions
import uts.sdk.modules.uxSqlite.execSQL
import uts.sdk.modules.uxSqlite.insert
import uts.sdk.modules.uxSqlite.openDatabase
import uts.sdk.modules.uxSqlite.update

/**
 * Invokable success callback that keeps the owning service so it can start the next sync step
 * after the local writes.
 */
open class ChyposSyncLogService1SyncServerTableStatus4 (
    /**
     * This in UTS is '&this'. This refers to the current instance. 
     */
    private val `$this`: ChyposSyncLogService1
): (RequestSuccess<Any>) -> Unit {
    override fun invoke(res: RequestSuccess<Any>) {
        // The body is read as a JSON object with a boolean success flag and, inside the database
        // callback, a data array of change records.
        val result = res.data as UTSJSONObject
        if (result.get("success") as Boolean) {
            // All reads of the data array and all writes run in this open-database success
            // callback, so nothing is applied unless posDB opens.
            openDatabase(OpenDatabaseOptions(name = "posDB", success = { _ ->
                val dataArray = result.get("data") as UTSArray<*>
                if (dataArray.length > 0) {
                    var i: Number = 0
                    while(i < dataArray.length){
                        val item = dataArray[i++] as UTSJSONObject
                        val uid = item.get("uid") as String
                        var oper = item.get("oper") as String
                        // Deletes use the uid of the outer change record, while adds and updates
                        // read uid from the nested data object.
                        if (oper == "d") {
                            try {
                                var sql = "delete from tablestatus where uid="+quoteSqlText(uid)
                                execSQL(ExecSQLOptions(sql))
                            } catch(e: Throwable) {
                                console.log("=======================================================")
                                console.log(e)
                                console.log("=======================================================")
                            }
                            // Goes to the next record whether or not the delete succeeded.
                            continue
                        }
                        // Records with any other operation code are ignored without logging.
                        if (oper != "a" && oper != "u") {
                            continue
                        }
                        try {
                            // 新增和更新都走 upsert 逻辑
                            val itm = item.get("data") as UTSJSONObject
                            val uid2 = itm.get("uid") as String
                            val pendingOrderUid = itm.get("pending_order_uid")
                            val groupUid = itm.get("group_uid")
                            // 本地已存在则改为更新
                            if (tableStatusService.getByUid(uid2) != null) {
                                oper = "u"
                            }
                            // Both values default to an empty string, so a null pending_order_uid
                            // or group_uid is stored as ''.
                            var pendingOrderUidNew: String?= ""
                            var groupUidNew: String?= ""
                            if(pendingOrderUid != null){
                                // The text "None" from the server is stored as an empty string;
                                // any other value is converted to text with radix 10.
                                pendingOrderUidNew = if(pendingOrderUid == "None") "" else pendingOrderUid.toString_number_nullable(10);
                            }
                            if(groupUid != null){
                                groupUidNew = groupUid.toString_number_nullable(10)
                            }
                            // Server snake_case fields are copied to the local column keys. The id
                            // fields pass through toString_number_nullable, and counts, status,
                            // timestamps, is_prepare, source_type and row_version are copied
                            // unchanged.
                            val requestData = UTSJSONObject()
                            requestData.set("userId", itm.get("user_id").toString_number_nullable())
                            requestData.set("uid", uid2)
                            requestData.set("regionUid", itm.get("region_uid").toString_number_nullable())
                            requestData.set("tableUid", itm.get("table_uid").toString_number_nullable())
                            requestData.set("peopleCount", itm.get("people_count"))
                            requestData.set("childrenCount", itm.get("children_count"))
                            requestData.set("status", itm.get("status"))
                            requestData.set("pendingOrderUid", pendingOrderUidNew.toString())
                            requestData.set("cashierUid", itm.get("cashier_uid").toString_number_nullable())
                            requestData.set("updatedDateTime", itm.get("updated_date_time"))
                            requestData.set("createdDateTime", itm.get("created_date_time"))
                            requestData.set("customerUid", itm.get("customer_uid").toString_number_nullable())
                            requestData.set("isPrepare", itm.get("is_prepare"))
                            requestData.set("SourceType", itm.get("source_type"))
                            requestData.set("SourceUid", itm.get("source_uid").toString_number_nullable())
                            requestData.set("rowVersion", itm.get("row_version"))
                            requestData.set("groupUid", groupUidNew.toString())
                            // Only records still marked "a" after the local lookup reach the
                            // insert, and the same map is passed as both data and conflictData.
                            if (oper == "a") {
                                insert(ExecInsertOptions(
                                    tableName = "tablestatus",
                                    data = requestData,
                                    conflictData = requestData
                                ));
                            } else {
                                // Writes to the row whose uid equals the nested record's uid,
                                // quoted with quoteSqlText.
                                update(ExecUpdateOptions(
                                    tableName = "tablestatus",
                                    updateData = requestData,
                                    where = "uid=" + quoteSqlText(uid2),
                                    insertIfNotExist = requestData
                                ));
                            }
                        } catch(e: Throwable){
                            // Logs the failure of one record and goes on with the rest of the
                            // list.
                            console.log("=======================================================")
                            console.log(e)
                            E("桌台同步失败【" + e.message + "】");
                            console.log("=======================================================")
                        }
                    }
                }
                // 拉取待结订单
                `$this`.syncServerPendingOrder()
            }
            ))
        }
        return
    }

    /**
     * Wraps the value in single quotes and doubles any quote inside it, so ab'c becomes 'ab''c'
     * and stays one SQL string literal.
     */
    private fun quoteSqlText(value: String): String {
        return "'" + value.replace("'", "''") + "'"
    }

}
