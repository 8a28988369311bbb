/*
 * Pulls table-status and pending-order changes from a master device into the local SQLite database
 * named posDB, and wraps a service call that returns unsynced log entries. Each sync method first
 * reads the uid and version of every local row and posts that list to an HTTP endpoint on the
 * master, together with the stored device info. It then applies the returned change list entry by
 * entry: 'd' deletes, 'a' inserts and 'u' updates, and an 'a' becomes 'u' when the row already
 * exists locally. Every outcome is delivered by resolving the promise with a Result and the reject
 * callback is never called, so callers must inspect the Result rather than catch. The two sync
 * methods are independent and share only the database name, the masterIp and deviceInfo storage
 * keys, and port 6688.
 */
package uni.UNIBAA4358

import io.dcloud.uniapp.extapi.getStorageSync
import io.dcloud.uts.JSON
import io.dcloud.uts.Map
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts.console
import io.dcloud.uts.gson.reflect.TypeToken
import io.dcloud.uts.compareTo
import io.dcloud.uts.toString_number_nullable
import io.dcloud.uts.UTSPromise
import uts.sdk.modules.DCloudUniNetwork.NetworkManager
import uts.sdk.modules.DCloudUniNetwork.RequestNetworkListener
import uts.sdk.modules.DCloudUniNetwork.RequestOptions
import uts.sdk.modules.uxSqlite.ExecDeleteOptions
import uts.sdk.modules.uxSqlite.ExecInsertOptions
import uts.sdk.modules.uxSqlite.ExecRawQueryOptions
import uts.sdk.modules.uxSqlite.ExecSQLOptions
import uts.sdk.modules.uxSqlite.ExecTransactionOptions
import uts.sdk.modules.uxSqlite.ExecUpdateOptions
import uts.sdk.modules.uxSqlite.OpenDatabaseOptions
import uts.sdk.modules.uxSqlite.del
import uts.sdk.modules.uxSqlite.execSQL
import uts.sdk.modules.uxSqlite.insert
import uts.sdk.modules.uxSqlite.openDatabase
import uts.sdk.modules.uxSqlite.rawQuery
import uts.sdk.modules.uxSqlite.transaction
import uts.sdk.modules.uxSqlite.update
import java.lang.reflect.Type

/**
 * The class has no fields, so one instance can serve any number of calls; each method reads
 * storage, the database and the service objects at the moment it runs.
 */
open class ChyposSyncLogApi {
    /**
     * Wraps the synchronous chyposSyncLogService.getNoSyncLogs call in a promise so it has the
     * same shape as the sync methods; a null result becomes an empty array and any exception
     * becomes Result.error, so the promise resolves on both paths.
     */
    open fun getNoSyncLogs(): UTSPromise<Result<UTSArray<ChyposSyncLog>>> {
        return UTSPromise<Result<UTSArray<ChyposSyncLog>>>(fun(resolve, _reject){
            try {
                var arr = chyposSyncLogService.getNoSyncLogs()
                // Null is normalised to an empty array so callers can iterate the result without a
                // null check.
                if (arr == null) {
                    arr = UTSArray()
                }
                resolve(Result.success<UTSArray<ChyposSyncLog>>(
                    (arr as UTSArray<ChyposSyncLog>)
                ))
            } catch (e: Throwable) {
                // A failure is reported as Result.error with an empty message rather than a
                // rejection, so the cause is visible only in the log.
                console.log(e)
                resolve(Result.error(""))
            }
        })
    }
    /**
     * Sends the local version list of tablestatus to the master and applies the answer. Control
     * passes through three callbacks: the first openDatabase success, which builds the list and
     * sends the request; the network success, which opens the database again and walks the change
     * list; and the network fail. Every failure path resolves the same table-sync error text.
     */
    open fun syncServerTableStatus(): UTSPromise<Result<Boolean>> {
        console.log("syncServerTableStatus")
        return UTSPromise<Result<Boolean>>(fun(resolve, _reject){
            try {
                // The query and the request are issued only from inside this success callback.
                openDatabase(OpenDatabaseOptions(name = "posDB", success = fun(_res){
                    try {
                        // Reads every local table-status row; only uid and rowVersion are sent to
                        // the master.
                        var res3 = rawQuery(ExecRawQueryOptions(
                            sql = "select uid,rowVersion from tablestatus"
                        ))
                        // Each row becomes an object with uid and v; a local row with uid 5 and
                        // rowVersion 3 adds {"uid":5,"v":3}. An empty table leaves the list empty
                        // and it is still posted, as the string "[]".
                        var arr_txt = UTSArray<UTSJSONObject>()
                        if (res3.length > 0) {
                            for(i in res3){
                                // Each row is cast to a map so columns can be read by name; a row
                                // of another type throws and is caught by the outer catch.
                                var map = i as Map<String, Any?>
                                var json_txt = UTSJSONObject()
                                json_txt["uid"] = map["uid"]
                                json_txt["v"] = map["rowVersion"]
                                arr_txt.push(json_txt)
                            }
                        }
                        try {
                            // The URL is rebuilt on every call from the masterIp storage value, so
                            // a changed master address takes effect on the next sync; the port
                            // 6688 and the path are fixed.
                            var request3 = RequestOptions<Any>(
                                url = "http://" + getStorageSync("masterIp").toString_number_nullable(10) + ":6688/mobile-api/api/table/get_server_table_status",
                                data = object : UTSJSONObject() {
                                    // The version list travels as a JSON string in the body field,
                                    // not as a nested array, with the stored deviceInfo as a
                                    // sibling field.
                                    var body = JSON.stringify(arr_txt)
                                    var deviceInfo = getStorageSync("deviceInfo")
                                },
                                header = object : UTSJSONObject() {
                                    var Content_Type = "application/json"
                                },
                                method = "POST",
                                success = fun(res2){
                                    // The response is accepted only when data is a JSON object
                                    // whose success field equals true; a missing field, false or a
                                    // non-object body all resolve the error text and write
                                    // nothing.
                                    val ref = res2.data as? UTSJSONObject
                                    if (ref != null && ref.get("success") == true) {
                                        // The database is opened again here because this code runs
                                        // later, in the network callback; all writes for the
                                        // change list happen inside this second success callback.
                                        openDatabase(OpenDatabaseOptions(name = "posDB", success = fun(_res){
                                            // A data field that is missing or not an array
                                            // resolves the error; an empty array skips the loop
                                            // and reports success without touching the table.
                                            var dbAdds = ref.get("data") as? UTSArray<UTSJSONObject>
                                            if (dbAdds == null) {
                                                resolve(Result.error("【桌台同步失败】请返回查看"))
                                                return
                                            }
                                            if (dbAdds.length > 0) {
                                                for(i in dbAdds){
                                                    // Each change entry carries a string uid and a
                                                    // string oper code; this uid is used only for
                                                    // deletes, while adds and updates take the uid from
                                                    // the nested data object.
                                                    var uid = i.get("uid") as String
                                                    var oper = i.get("oper") as String
                                                    // Delete: uid.toLong() turns "123" into 123, giving
                                                    // "delete from tablestatus where uid=123". A uid
                                                    // that is not a number throws, the error is only
                                                    // logged, and the loop goes on with the next entry.
                                                    if (oper == "d") {
                                                        try {
                                                            var delSql = "delete from tablestatus where uid=" + uid.toLong()
                                                            execSQL(ExecSQLOptions(
                                                                sql = delSql
                                                            ))
                                                        } catch (err2: Throwable) {
                                                            console.log("=======================================================")
                                                            console.log(err2)
                                                            console.log("=======================================================")
                                                        }
                                                        // Deletes never fall through to the add/update code
                                                        // below.
                                                        continue
                                                    }
                                                    // An oper other than a, u or d is skipped silently
                                                    // and does not change the final success result.
                                                    if (oper != "a" && oper != "u") {
                                                        continue
                                                    }
                                                    try {
                                                        // For a and u the row contents come from the data
                                                        // object; its uid is the key for both the existence
                                                        // check and the update where clause.
                                                        var data = i.get("data") as UTSJSONObject
                                                        var uid_data = data.get("uid") as String
                                                        var pending_order_uid = data.get("pending_order_uid")
                                                        var group_uid = data.get("group_uid")
                                                        // An 'a' for a row that already exists locally is
                                                        // switched to 'u', so receiving the same addition
                                                        // twice updates the row instead of inserting it
                                                        // again.
                                                        if (tableStatusService.getByUid(uid_data) != null) {
                                                            oper = "u"
                                                        }
                                                        var po_uid = ""
                                                        // Both a null and the literal text "None" mean no
                                                        // pending order and are stored as an empty string;
                                                        // any other value is stored in its string form, e.g.
                                                        // 456 becomes "456".
                                                        if (pending_order_uid == null || pending_order_uid == "None") {
                                                            po_uid = ""
                                                        } else {
                                                            po_uid = pending_order_uid.toString_number_nullable(10)
                                                        }
                                                        var tmp_group_uid = ""
                                                        // A null group_uid likewise becomes an empty string,
                                                        // so groupUid and pendingOrderUid are never written
                                                        // as null.
                                                        if (group_uid == null) {
                                                            tmp_group_uid = ""
                                                        } else {
                                                            tmp_group_uid = group_uid.toString_number_nullable(10)
                                                        }
                                                        // Maps the server's snake_case fields to the local
                                                        // camelCase keys. Id fields go through
                                                        // toString_number_nullable, while counts, status,
                                                        // dates, isPrepare and rowVersion are copied as
                                                        // received. SourceType and SourceUid are written
                                                        // with capitalised keys.
                                                        var ts = UTSJSONObject()
                                                        ts.set("userId", data.get("user_id").toString_number_nullable())
                                                        ts.set("uid", uid_data)
                                                        ts.set("regionUid", data.get("region_uid").toString_number_nullable())
                                                        ts.set("tableUid", data.get("table_uid").toString_number_nullable())
                                                        ts.set("peopleCount", data.get("people_count"))
                                                        ts.set("childrenCount", data.get("children_count"))
                                                        ts.set("status", data.get("status"))
                                                        ts.set("pendingOrderUid", po_uid.toString())
                                                        ts.set("cashierUid", data.get("cashier_uid").toString_number_nullable())
                                                        ts.set("updatedDateTime", data.get("updated_date_time"))
                                                        ts.set("createdDateTime", data.get("created_date_time"))
                                                        ts.set("customerUid", data.get("customer_uid").toString_number_nullable())
                                                        ts.set("isPrepare", data.get("is_prepare"))
                                                        ts.set("SourceType", data.get("source_type"))
                                                        ts.set("SourceUid", data.get("source_uid").toString_number_nullable())
                                                        // The stored rowVersion is the value read back and
                                                        // sent as v on the next call of this method.
                                                        ts.set("rowVersion", data.get("row_version"))
                                                        ts.set("groupUid", tmp_group_uid.toString())
                                                        if (oper == "a") {
                                                            insert(ExecInsertOptions(
                                                                table = "tablestatus",
                                                                values = ts,
                                                                nullColumnHack = ts
                                                            ))
                                                        } else if (oper == "u") {
                                                            // The where clause is built from the numeric value
                                                            // of the data uid, e.g. "uid=42"; a non-numeric uid
                                                            // throws into the catch below before the update
                                                            // runs.
                                                            var wherePo = "uid=" + uid_data.toLong()
                                                            update(ExecUpdateOptions(
                                                                table = "tablestatus",
                                                                values = ts,
                                                                whereClause = wherePo,
                                                                nullColumnHack = ts
                                                            ))
                                                        }
                                                    } catch (err: Throwable) {
                                                        console.log("=======================================================")
                                                        console.log(err)
                                                        console.log("=======================================================")
                                                        // A failed add or update is logged and resolves the
                                                        // error text, but the loop carries on, so later
                                                        // entries are still applied and the success resolve
                                                        // after the loop is still reached.
                                                        resolve(Result.error("【桌台同步失败】请返回查看"))
                                                    }
                                                }
                                            }
                                            // Reached after every entry has been handled,
                                            // including entries skipped for an unknown oper and
                                            // deletes that failed and were only logged.
                                            resolve(Result.success<Boolean>(true))
                                        }
                                        ))
                                    } else {
                                        // A response without success set to true writes nothing
                                        // locally.
                                        resolve(Result.error("【桌台同步失败】请返回查看"))
                                    }
                                },
                                fail = fun(err){
                                    // A transport failure reported by the network layer leaves the
                                    // local table untouched.
                                    console.error("提交失败:", err)
                                    resolve(Result.error("【桌台同步失败】请返回查看"))
                                }
                            )
                            // The TypeToken captures the response type Any and its raw class name,
                            // which RequestNetworkListener takes with request3; from the request
                            // call on, all further work happens in the success or fail callback
                            // above.
                            val type: Type = object : TypeToken<Any>() {}.type
                            val name: String = object : TypeToken<Any>() {}.rawType.name
                            NetworkManager.getInstance().request<Any>(request3, RequestNetworkListener<Any>(request3, type, name))
                        } catch (err: Throwable) {
                            // Errors thrown while building or dispatching the request resolve the
                            // error text without any write.
                            console.log(err)
                            resolve(Result.error("【桌台同步失败】请返回查看"))
                        }
                    } catch (e: Throwable) {
                        // 处理异步异常
                        console.log(e)
                        // Catches failures of the local query and the row casts in the first
                        // database callback.
                        resolve(Result.error("【桌台同步失败】请返回查看"))
                    }
                }
                ))
            } catch (err: Throwable) {
                // Catches a synchronous throw from the first openDatabase call itself.
                console.log(err)
                resolve(Result.error("【桌台同步失败】请返回查看"))
            }
        })
    }
    /**
     * Follows the same three-callback path as syncServerTableStatus for pendingOrder and its
     * items, with three differences: fullRowVersion is the version sent, a delete also removes the
     * order's items, and each added or updated order is written through one transaction built from
     * a list of BatchDBOper steps. A failure while building one order's steps resolves an error
     * text that includes the exception message; the other failures resolve the order-sync error
     * text.
     */
    open fun syncServerPendingOrder(): UTSPromise<Result<Boolean>> {
        console.log("syncServerPendingOrder")
        return UTSPromise<Result<Boolean>>(fun(resolve, _reject){
            try {
                openDatabase(OpenDatabaseOptions(name = "posDB", success = fun(_res){
                    try {
                        var res3 = rawQuery(ExecRawQueryOptions(
                            sql = "select uid,fullRowVersion from pendingOrder"
                        ))
                        var arr_txt = UTSArray<UTSJSONObject>()
                        if (res3.length > 0) {
                            for(i in res3){
                                var map = i as Map<String, Any?>
                                var json_txt = UTSJSONObject()
                                // Columns are read through getValue with "" and 0 passed as the
                                // third argument, unlike the table-status sync, which indexes the
                                // map directly.
                                json_txt["uid"] = getValue(map, "uid", "")
                                json_txt["v"] = getValue(map, "fullRowVersion", 0)
                                arr_txt.push(json_txt)
                            }
                        }
                        try {
                            var request3 = RequestOptions<Any>(
                                url = "http://" + getStorageSync("masterIp").toString_number_nullable(10) + ":6688/mobile-api/api/table/get_server_pending_order",
                                data = object : UTSJSONObject() {
                                    var body = JSON.stringify(arr_txt)
                                    var deviceInfo = getStorageSync("deviceInfo")
                                },
                                header = object : UTSJSONObject() {
                                    var Content_Type = "application/json"
                                },
                                method = "POST",
                                success = fun(res2){
                                    // Logs the full response payload on every successful request,
                                    // before the success check.
                                    console.log("sync_pending_order >>>>>>>>>>>>>>>>>>>>>>>>> : ", res2.data)
                                    val ref = res2.data as? UTSJSONObject
                                    if (ref != null && ref.get("success") == true) {
                                        openDatabase(OpenDatabaseOptions(name = "posDB", success = fun(_res){
                                            var dbAdds = ref.get("data") as? UTSArray<UTSJSONObject>
                                            if (dbAdds == null) {
                                                resolve(Result.error("【订单同步失败】请返回查看"))
                                                return
                                            }
                                            if (dbAdds.length > 0) {
                                                for(i in dbAdds){
                                                    var uid = i.get("uid") as String
                                                    var oper = i.get("oper") as String
                                                    // Delete removes the order row first and then every
                                                    // item keyed by pendingOrderUid; uid "77" gives
                                                    // "delete from pendingOrder where uid=77" and then
                                                    // "delete from pendingOrderItem where
                                                    // pendingOrderUid=77". If the first statement
                                                    // throws, the item delete is not attempted; either
                                                    // error is only logged.
                                                    if (oper == "d") {
                                                        try {
                                                            var delSql = "delete from pendingOrder where uid=" + uid.toLong()
                                                            execSQL(ExecSQLOptions(
                                                                sql = delSql
                                                            ))
                                                            var delItemSql = "delete from pendingOrderItem where pendingOrderUid=" + uid.toLong()
                                                            execSQL(ExecSQLOptions(
                                                                sql = delItemSql
                                                            ))
                                                        } catch (err2: Throwable) {
                                                            console.log("=======================================================")
                                                            console.log(err2)
                                                            console.log("=======================================================")
                                                        }
                                                        continue
                                                    }
                                                    if (oper != "a" && oper != "u") {
                                                        continue
                                                    }
                                                    try {
                                                        // Collects every write for this one order so they
                                                        // run in a single transaction; the list is created
                                                        // fresh for each entry, so a failure in one order
                                                        // never mixes its steps with another's.
                                                        var dbOpers = UTSArray<BatchDBOper>()
                                                        // The order fields come from pending_order and its
                                                        // items from pending_order_items; the entry's own
                                                        // uid is used only by the delete branch.
                                                        var data = i.get("pending_order") as UTSJSONObject
                                                        var uid_pending_order = data.get("uid") as String
                                                        // Converted up front so a non-numeric uid throws
                                                        // before any step is queued; the number is reused in
                                                        // the update and item-delete where clauses.
                                                        var uid_pending_order_num = uid_pending_order.toLong()
                                                        if (pendingOrderService.getByUid(uid_pending_order) != null) {
                                                            oper = "u"
                                                        }
                                                        // Optional ids default to an empty string when null;
                                                        // a value that is present but not a String throws
                                                        // ClassCastException and sends the whole order to
                                                        // the catch below.
                                                        var table_status_uid = data.get("table_status_uid") as String? ?: ""
                                                        var cashier_uid = data.get("cashier_uid") as String? ?: ""
                                                        var customer_uid = data.get("customer_uid") as String? ?: ""
                                                        var group_uid = data.get("group_uid") as String? ?: ""
                                                        // Copies the server fields to local camelCase keys
                                                        // almost one-to-one; unlike the table-status sync,
                                                        // ids such as userId, tableUid and regionUid are
                                                        // stored as received rather than converted to
                                                        // strings.
                                                        var ts = UTSJSONObject()
                                                        ts.set("uid", uid_pending_order)
                                                        ts.set("userId", data.get("user_id"))
                                                        ts.set("wipeZero", data.get("wipe_zero"))
                                                        ts.set("discount", data.get("discount"))
                                                        ts.set("promotionDiscount", data.get("promotion_discount"))
                                                        ts.set("manualDiscount", data.get("manual_discount"))
                                                        ts.set("serviceFee", data.get("service_fee"))
                                                        ts.set("totalProfit", data.get("total_profit"))
                                                        ts.set("totalAmount", data.get("total_amount"))
                                                        ts.set("unpaidAmount", data.get("unpaid_amount"))
                                                        ts.set("taxAmount", data.get("tax_amount"))
                                                        ts.set("originalTotalAmount", data.get("original_total_amount"))
                                                        ts.set("receivedAmount", data.get("received_amount"))
                                                        ts.set("peopleCount", data.get("people_count"))
                                                        ts.set("remark", data.get("remark"))
                                                        ts.set("guiders", data.get("guiders"))
                                                        ts.set("customerUid", customer_uid)
                                                        ts.set("cashierUid", cashier_uid)
                                                        ts.set("tableUid", data.get("table_uid"))
                                                        ts.set("regionUid", data.get("region_uid"))
                                                        ts.set("orderTagUids", data.get("order_tag_uids"))
                                                        ts.set("sourceType", data.get("source_type"))
                                                        ts.set("sourceUid", data.get("source_uid"))
                                                        ts.set("sourceNumber", data.get("source_number"))
                                                        ts.set("state", data.get("state"))
                                                        ts.set("createdDateTime", data.get("created_date_time"))
                                                        ts.set("updatedDateTime", data.get("updated_date_time"))
                                                        ts.set("lock", data.get("lock"))
                                                        ts.set("tableStatusUid", table_status_uid)
                                                        ts.set("quantity", data.get("quantity"))
                                                        ts.set("deposit", data.get("deposit"))
                                                        ts.set("tempCustomerAddress", data.get("temp_customer_address"))
                                                        ts.set("rowVersion", data.get("row_version"))
                                                        // fullRowVersion is the value read back and sent as
                                                        // v at the start of the next call of this method.
                                                        ts.set("fullRowVersion", data.get("full_row_version"))
                                                        ts.set("serviceFeeState", data.get("service_fee_state"))
                                                        ts.set("oriServiceFee", data.get("ori_service_fee"))
                                                        ts.set("groupUid", group_uid)
                                                        ts.set("serviceFeeInfos", data.get("service_fee_infos"))
                                                        ts.set("ticketReferFrom", data.get("ticket_refer_from"))
                                                        ts.set("additionalInfo", data.get("additional_info"))
                                                        ts.set("customerRewardPoint", data.get("customer_reward_point"))
                                                        ts.set("orderNo", data.get("order_no"))
                                                        ts.set("isFreeDiscount", data.get("is_free_discount"))
                                                        // The order's own insert or update is queued first,
                                                        // ahead of any item step.
                                                        if (oper == "a") {
                                                            dbOpers.push(BatchDBOper(operate = "insert", table = "pendingOrder", content = ts, where = ""))
                                                        } else if (oper == "u") {
                                                            var wherePo = "uid=" + uid_pending_order_num
                                                            dbOpers.push(BatchDBOper(operate = "update", table = "pendingOrder", content = ts, where = wherePo))
                                                        }
                                                        // Items are replaced, not merged: a non-empty list
                                                        // queues one delete of all local items for this
                                                        // order, followed by one insert per item. A null or
                                                        // empty list queues no item steps, so the existing
                                                        // local items stay as they are.
                                                        var pois = i.get("pending_order_items") as UTSArray<UTSJSONObject>?
                                                        if (pois != null) {
                                                            if (pois.length > 0) {
                                                                // The delete must stay ahead of the item inserts
                                                                // because the transaction runs steps in list order;
                                                                // queued after them, it would remove the items just
                                                                // inserted.
                                                                dbOpers.push(BatchDBOper(operate = "delete", table = "pendingOrderItem", content = null, where = "pendingOrderUid=" + uid_pending_order_num))
                                                                for(i2 in pois){
                                                                    // 明细 uid 必须是数字
                                                                    (i2.get("uid") as String).toLong()
                                                                    var dbParam = UTSJSONObject()
                                                                    dbParam.set("userId", i2.get("user_id"))
                                                                    dbParam.set("uid", i2.get("uid"))
                                                                    // pendingOrderUid is taken from each item as the
                                                                    // server sent it, while the queued delete uses the
                                                                    // order's own uid.
                                                                    dbParam.set("pendingOrderUid", i2.get("pending_order_uid"))
                                                                    dbParam.set("productUid", i2.get("product_uid"))
                                                                    dbParam.set("isNullCodeProduct", i2.get("is_null_code_product"))
                                                                    dbParam.set("buyPrice", i2.get("buy_price"))
                                                                    dbParam.set("systemPrice", i2.get("system_price"))
                                                                    dbParam.set("sellPrice", i2.get("sell_price"))
                                                                    dbParam.set("promotionalPrice", i2.get("promotional_price"))
                                                                    dbParam.set("customerPrice", i2.get("customer_price"))
                                                                    dbParam.set("customerDiscount", i2.get("customer_discount"))
                                                                    dbParam.set("manualDiscount", i2.get("manual_discount"))
                                                                    dbParam.set("promotionDiscount", i2.get("promotion_discount"))
                                                                    dbParam.set("productAttributeSubtotal", i2.get("product_attribute_subtotal"))
                                                                    dbParam.set("discountedProductAttributeSubtotal", i2.get("discounted_product_attribute_subtotal"))
                                                                    dbParam.set("quantity", i2.get("quantity"))
                                                                    dbParam.set("sellPriceWithoutTax", i2.get("sell_price_without_tax"))
                                                                    dbParam.set("taxFee", i2.get("tax_fee"))
                                                                    dbParam.set("promotionComboGroupBatchNo", i2.get("promotion_combo_group_batch_no"))
                                                                    dbParam.set("promotionComboGroupUid", i2.get("promotion_combo_group_uid"))
                                                                    dbParam.set("promotionComboGroupQuantity", i2.get("promotion_combo_group_quantity"))
                                                                    dbParam.set("promotionComboGroupName", i2.get("promotion_combo_group_name"))
                                                                    dbParam.set("promotionComboGroupSystemPrice", i2.get("promotion_combo_group_system_price"))
                                                                    dbParam.set("promotionComboGroupSellPrice", i2.get("promotion_combo_group_sell_price"))
                                                                    // This key is written with a capital P, unlike the
                                                                    // neighbouring promotionComboGroup keys.
                                                                    dbParam.set("PromotionComboGroupRuleUid", i2.get("promotion_combo_group_rule_uid"))
                                                                    dbParam.set("productName", i2.get("product_name"))
                                                                    dbParam.set("barcode", i2.get("barcode"))
                                                                    dbParam.set("scanBarcode", i2.get("scan_barcode"))
                                                                    dbParam.set("totalProfit", i2.get("total_profit"))
                                                                    dbParam.set("subTotal", i2.get("sub_total"))
                                                                    dbParam.set("giveReason", i2.get("give_reason"))
                                                                    dbParam.set("orderBatchUid", i2.get("order_batch_uid"))
                                                                    dbParam.set("orderBatch", i2.get("order_batch"))
                                                                    dbParam.set("productAttributes", i2.get("product_attributes"))
                                                                    dbParam.set("guiders", i2.get("guiders"))
                                                                    dbParam.set("discountDetails", i2.get("discount_details"))
                                                                    dbParam.set("dishesStatus", i2.get("dishes_status"))
                                                                    dbParam.set("kitchenStatus", i2.get("kitchen_status"))
                                                                    dbParam.set("createdDateTime", i2.get("created_date_time"))
                                                                    dbParam.set("remark", i2.get("remark"))
                                                                    dbParam.set("updatedDateTime", i2.get("updated_date_time"))
                                                                    dbParam.set("additionalInfo", i2.get("additional_info"))
                                                                    dbParam.set("isWaitWeigh", i2.get("is_wait_weigh"))
                                                                    dbParam.set("thirdCouponInfoUid", i2.get("third_coupon_info_uid"))
                                                                    dbOpers.push(BatchDBOper(operate = "insert", table = "pendingOrderItem", content = dbParam, where = ""))
                                                                }
                                                            }
                                                        }
                                                        if (dbOpers.length > 0) {
                                                            // Runs every queued step in list order inside one
                                                            // transaction, so an order and its items are written
                                                            // together.
                                                            openDatabase(OpenDatabaseOptions(name = "posDB", success = fun(_res){
                                                                transaction(ExecTransactionOptions(
                                                                    operations = fun(): Boolean {
                                                                        for(i3 in dbOpers){
                                                                            // Each step is dispatched by its operate string; the
                                                                            // !! assertions hold because insert and update steps
                                                                            // always carry a table and content, and every step
                                                                            // carries a where value, which is an empty string
                                                                            // for inserts and is not passed on.
                                                                            if (i3.operate == "update") {
                                                                                update(ExecUpdateOptions(
                                                                                    table = i3.table!!,
                                                                                    values = i3.content!!,
                                                                                    whereClause = i3.where!!,
                                                                                    nullColumnHack = i3.content!!
                                                                                ))
                                                                            } else if (i3.operate == "insert") {
                                                                                insert(ExecInsertOptions(
                                                                                    table = i3.table!!,
                                                                                    values = i3.content!!,
                                                                                    nullColumnHack = i3.content!!
                                                                                ))
                                                                            } else if (i3.operate == "delete") {
                                                                                del(ExecDeleteOptions(
                                                                                    table = i3.table!!,
                                                                                    whereSql = i3.where!!
                                                                                ))
                                                                            }
                                                                        }
                                                                        // Returns true once every step has been issued; no
                                                                        // path in this block returns false.
                                                                        return true
                                                                    }
                                                                ))
                                                            }
                                                            ))
                                                        }
                                                    } catch (err: Throwable) {
                                                        // A failure while building one order's steps is
                                                        // logged and resolves an error text that includes
                                                        // the exception message; that order's steps are
                                                        // never run, and the loop goes on with the next
                                                        // entry.
                                                        console.log("=======================================================")
                                                        console.log(err.message)
                                                        resolve(Result.error("【下单成功但同步失败】请返回查看>" + err.message))
                                                    }
                                                }
                                            }
                                            // Success is resolved after the loop, also when some
                                            // entries were skipped for an unknown oper or their
                                            // deletes failed and were only logged.
                                            resolve(Result.success<Boolean>(true))
                                        }
                                        ))
                                    } else {
                                        // A response without success set to true writes nothing
                                        // locally.
                                        resolve(Result.error("【订单同步失败】请返回查看"))
                                    }
                                },
                                fail = fun(err){
                                    console.error("提交失败:", err)
                                    // A transport failure reported by the network layer leaves
                                    // pendingOrder and pendingOrderItem untouched.
                                    resolve(Result.error("【订单同步失败】请返回查看"))
                                }
                            )
                            // Same response type capture as in the table-status sync; the result
                            // arrives only through the success or fail callback above.
                            val type: Type = object : TypeToken<Any>() {}.type
                            val name: String = object : TypeToken<Any>() {}.rawType.name
                            NetworkManager.getInstance().request<Any>(request3, RequestNetworkListener<Any>(request3, type, name))
                        } catch (err: Throwable) {
                            console.log("=======================================================")
                            console.log(err)
                            console.log("=======================================================")
                            // Errors thrown while building or dispatching the request resolve the
                            // order-sync error text without any write.
                            resolve(Result.error("【订单同步失败】请返回查看"))
                        }
                    } catch (e: Throwable) {
                        // 处理异步异常
                        resolve(Result.error("【订单同步失败】请返回查看"))
                    }
                }
                ))
            } catch (err: Throwable) {
                // 同步异常处理
                resolve(Result.error("【订单同步失败】请返回查看"))
            }
        })
    }
}
