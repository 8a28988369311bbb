/*
 * Queues change-log rows in the chypos_sync_log table of posDB and sends them, one row per
 * request, either to a master device on port 6688 or to a cloud API, then chains further sync
 * steps. The host chain works like this: syncToHost sends the oldest NEW HOST row. Once none
 * remain, it calls syncServerTableStatus, whose handler runs syncServerPendingOrder, which ends in
 * sendSyncCmd. The cloud chain works like this: syncToCloud sends the oldest NEW or ERR CLOUD row,
 * and an empty queue moves on to syncFromCloud. Every network step is asynchronous, so the Boolean
 * results of the sync methods say nothing about delivery; outcomes are only logged or passed to
 * the handler classes.
 */
package uni.UNIBAA4358

import com.google.gson.reflect.TypeToken
import io.dcloud.uniapp.extapi.getStorageSync
import io.dcloud.uts.JSON
import io.dcloud.uts.Map
import io.dcloud.uts.numberEquals
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts._uO
import io.dcloud.uts.compareTo
import io.dcloud.uts.console
import io.dcloud.uts.inc
import io.dcloud.uts.toString
import kotlin.jvm.internal.Ref
import uts.sdk.modules.DCloudUniNetwork.NetworkManager
import uts.sdk.modules.DCloudUniNetwork.RequestNetworkListener
import uts.sdk.modules.DCloudUniNetwork.RequestOptions
import uts.sdk.modules.DCloudUniNetwork.RequestSuccess
import uts.sdk.modules.uxSqlite.ExecInsertOptions
import uts.sdk.modules.uxSqlite.ExecRawQueryOptions
import uts.sdk.modules.uxSqlite.OpenDatabaseOptions
import uts.sdk.modules.uxSqlite.UxSqlSuccess
import uts.sdk.modules.uxSqlite.insert
import uts.sdk.modules.uxSqlite.openDatabase
import uts.sdk.modules.uxSqlite.rawQuery

/**
 * Holds no fields. Each method reads its inputs from posDB and from the storage keys masterIp and
 * deviceInfo, so instances are interchangeable.
 */
open class ChyposSyncLogService {
    /**
     * Numeric codes become text labels, and any unmatched code, including the default 0, becomes
     * an empty string. For example, add(json, 2, 2, 5) stores CLOUD, PRODUCT and EDIT_PART, while
     * add(json) stores three empty labels. Such a row is still inserted, but neither syncToHost
     * nor syncToCloud selects it, because both filter on platform HOST or CLOUD.
     */
    open fun add(body: String, platform: Number = 0, type: Number = 0, operate: Number = 0): Boolean {
//        platform 1：HOST，2：CLOUD
//        type 2：PRODUCT
//        operate 5：EDIT_PART
        try {
            val pf = when {
                numberEquals(platform, 1) -> "HOST"
                numberEquals(platform, 2) -> "CLOUD"
                else -> ""
            }
            val tp = when {
                numberEquals(type, 2) -> "PRODUCT"//当前只生成PRODUCT类型的log
                else -> ""
            }
            val oper = when {
                numberEquals(operate, 5) -> "EDIT_PART"
                else -> ""
            }
            // A new row starts as NEW with empty sync_time and err_msg. create_time decides its
            // place in the queue, because every sync query orders by it ascending.
            val data = UTSJSONObject()
            data["id"] = generateId()
            data["platform"] = pf
            data["type"] = tp
            data["operate"] = oper
            data["body"] = body
            data["machine_code"] = ""
            data["sync_status"] = "NEW"
            data["sync_time"] = ""
            data["err_msg"] = ""
            data["create_time"] = getCurrentDateTime()
            // No openDatabase call comes before this insert inside this method. Any exception
            // thrown while building or inserting the row is logged and turned into a false return.
            insert(ExecInsertOptions("chypos_sync_log", data, data))
            return true
        } catch (e: Throwable) {
            console.log(e)
            return false
        }
    }

    /**
     * All work runs inside the openDatabase success callback, and the method returns false no
     * matter what happens there. Each call sends at most one row; continuing the queue is left to
     * SyncToHostSuccess.
     */
    open fun syncToHost(): Boolean {

        try {
            openDatabase(OpenDatabaseOptions("posDB", success = { res: UxSqlSuccess ->
                try {
                    // limit 0,1 with create_time asc picks the single oldest NEW HOST row. ERR
                    // rows are not selected on this path, unlike syncToCloud, so a row marked ERR
                    // is not resent to the master by this query.
                    val logResult = rawQuery(
                        ExecRawQueryOptions("select * from chypos_sync_log l where l.platform='HOST' and l.sync_status='NEW' order by l.create_time asc limit 0,1")
                    ) as UTSArray<Map<String, Any?>>

                    // The chain moves on to table status only when no NEW HOST row is left, so
                    // queued logs go out before table and pending-order data.
                    if (logResult.length > 0) {
                        val log = logResult[0]
                        // These casts throw if a column is null. The catch around the whole
                        // callback then logs the error, and nothing is sent for that call.
                        val id = log["id"] as String
                        val type = log["type"] as String
                        val operate = log["operate"] as String
                        val body = log["body"] as String
                        // The setting is read again on every call and travels with the row, so the
                        // master receives the value current at send time, not the value from when
                        // the row was queued.
                        val isKitchenPrintOnPendingOrder = getSystemSettingService().getValueById("isKitchenPrintOnPendingOrder")
                        try {
                            // The master address is read from storage on each call. If masterIp is
                            // missing, the URL is still built and the request fails through
                            // SyncToHostFail.
                            var general = "http://" + getStorageSync("masterIp").toString(10) + ":6688/mobile-api/api/table/sync_pda_chypos_sync_log"
                            // The row id is wrapped in a Ref.ObjectRef so that SyncToHostSuccess
                            // knows which row to mark once the asynchronous answer arrives.
                            val options = RequestOptions<Any>(
                                url = general,
                                data = _uO(
                                    "type" to type,
                                    "operate" to operate,
                                    "body" to body,
                                    "isKitchenPrintOnPendingOrder" to isKitchenPrintOnPendingOrder,
                                    "deviceInfo" to getStorageSync("deviceInfo"),
                                ),
                                header = object : UTSJSONObject() {
                                    var `Content-Type` = "application/json"
                                },
                                method = "POST",
                                // marked synced (and the next row sent) only when the master reports success
                                success = SyncToHostSuccess(this, Ref.ObjectRef<String>().also { it.element = id }),
                                fail = SyncToHostFail
                            )
                            // request only starts the call. Errors caught below are those raised
                            // while building or dispatching it, not HTTP failures.
                            NetworkManager.getInstance().request(
                                options,
                                RequestNetworkListener<Any>(options, object : TypeToken<Any>() {}.type, object : TypeToken<Any>() {}.rawType.name),
                            )
                        } catch (e3: Throwable) {
                            console.log("=======================================================")
                            console.log(e3)
                            console.log("=======================================================")
                        }
                    } else {
                        ////// 同步订单中表的状态
                        this.syncServerTableStatus()
                    }
                } catch (e2: Throwable) {
                    console.log(e2)
                }
            }))
        } catch (e: Throwable) {
            console.log(e)
        }
        // Reached straight after openDatabase is called, so the value never reflects the query or
        // the request.
        return false
    }

    /**
     * Sends only the oldest pending CLOUD row, wrapped as a one-item list sent as JSON text under
     * "data" (client PDA).
     */
    open fun syncToCloud(): Boolean {
        console.log("syncToCloud")
        try {
            openDatabase(OpenDatabaseOptions("posDB", success = { res: UxSqlSuccess ->
                try {
                    // Unlike the host path, ERR rows are picked up again here, so a CLOUD row that
                    // failed keeps being retried in create_time order ahead of newer rows.
                    val logResult = rawQuery(
                        ExecRawQueryOptions("select * from chypos_sync_log l where l.platform='CLOUD' and (l.sync_status='NEW' or l.sync_status = 'ERR') order by l.create_time asc limit 0,1")
                    ) as UTSArray<Map<String, Any?>>
                    console.log(logResult)
                    if (logResult.length > 0) {
                        val log = logResult[0]
                        val id = log["id"] as String
                        val type = log["type"] as String
                        val operate = log["operate"] as String
                        val body = log["body"] as String
                        // The deviceInfo storage value is sent as the machineCode field of the
                        // uploaded item.
                        val machineCode = getStorageSync("deviceInfo")

                        // Even a single row is sent as a list, with the account always empty. For
                        // example, row id X becomes [{id: X, type, operate, body, account: "",
                        // machineCode}].
                        val data = UTSArray<UTSJSONObject>()
                        val item = UTSJSONObject()
                        item["id"] = id
                        item["type"] = type
                        item["operate"] = operate
                        item["body"] = body
                        item["account"] = ""
                        item["machineCode"] = machineCode
                        data.push(item)

                        try {
                            // The base address comes from config.api.chypos_api, unlike the host
                            // methods, which build it from masterIp.
                            var general = config.api.chypos_api + "/chypos-api/pos/v4/sync/log/upload"
                            // The list reaches the request through SyncToCloudBody inside a
                            // Ref.ObjectRef. SyncToCloudFail handles transport failures.
                            val options = RequestOptions<Any>(
                                url = general,
                                data = SyncToCloudBody(Ref.ObjectRef<UTSArray<UTSJSONObject>>().also { it.element = data }),
                                method = "GET",
                                // each accepted log is marked synced and the next one sent; an empty queue goes on to syncFromCloud
                                success = SyncToCloudSuccess(this),
                                fail = SyncToCloudFail
                            )
                            NetworkManager.getInstance().request(
                                options,
                                RequestNetworkListener<Any>(options, object : TypeToken<Any>() {}.type, object : TypeToken<Any>() {}.rawType.name),
                            )
                        } catch (e3: Throwable) {
                            console.log("=======================================================")
                            console.log(e3)
                            console.log("=======================================================")
                        }
                    } else {
                        ////// 同步云端日志
                        this.syncFromCloud()
                    }
                } catch (e2: Throwable) {
                    console.log(e2)
                }
            }))
        } catch (e: Throwable) {
            console.log(e)

        }
        // As with syncToHost, this says nothing about the upload, which completes later in
        // SyncToCloudSuccess or SyncToCloudFail.
        return false
    }

    /**
     * Unlike the other sync methods, this one reads nothing from posDB before the request. The
     * database is opened only after the cloud reports success, and the response is handed to
     * SyncFromCloudResultHandler.
     */
    open fun syncFromCloud(): Boolean {
        console.log("syncFromCloud")
        try {
            // Only machineCode varies. client is fixed to PDA and account is sent empty, so the
            // cloud is asked for this device's logs alone.
            var general = config.api.chypos_api + "/chypos-api/pos/v1/push/log/getLogs?client=PDA&account=&machineCode=" + getStorageSync("deviceInfo").toString(10)
            val options = RequestOptions<Any>(
                url = general,
                header = object : UTSJSONObject() {
                    var `Content-Type` = "application/json"
                },
                method = "POST",
                success = { res: RequestSuccess<Any> ->
                    console.log("syncFromCloud >>>>>>>>>>>> : ", res.data)
                    val result = res.data as UTSJSONObject
                    if (result["success"] as Boolean) {
                        // The pushed logs are applied to the product table and acknowledged.
                        openDatabase(OpenDatabaseOptions("posDB", success = SyncFromCloudResultHandler(Ref.ObjectRef<UTSJSONObject>().also { it.element = result }, this)))
                    } else {
                        // The message field is turned into text and wrapped in 【】 before it is
                        // passed to E.
                        E("云端同步失败【" + result["message"].toString(10) + "】")
                    }
                },
                fail = { err ->
                    console.log(err,"syncFromCloud.fail")
                }
            )
            NetworkManager.getInstance().request(
                options,
                RequestNetworkListener<Any>(options, object : TypeToken<Any>() {}.type, object : TypeToken<Any>() {}.rawType.name),
            )
        } catch (e: Throwable) {
            console.log("=======================================================")
            console.log(e)
            console.log("=======================================================")
        }
        // Returned as soon as the request is dispatched, whatever the cloud later answers.
        return false
    }

    //发送同步命令
    open fun sendSyncCmd() {
        try {
            var general = "http://" + getStorageSync("masterIp").toString(10) + ":6688/mobile-api/api/table/sync_send_cmd"
            // The only payload is the deviceInfo storage value. Success is just logged, and no
            // fail handler is given, so a failed command leaves no log from this method.
            val options = RequestOptions<Any>(
                url = general,
                data = object : UTSJSONObject() {
                    var deviceInfo = getStorageSync("deviceInfo")
                },
                header = object : UTSJSONObject() {
                    var `Content-Type` = "application/json"
                },
                method = "POST",
                success = { res ->
                    console.log(res.data,"sendSyncCmd.success")
                }
            )
            NetworkManager.getInstance().request(
                options,
                RequestNetworkListener<Any>(options, object : TypeToken<Any>() {}.type, object : TypeToken<Any>() {}.rawType.name),
            )
        } catch (e: Throwable) {
            console.log(e)
        }
    }

    /**
     * The BooleanRef starts false and is read right after openDatabase returns. The result is
     * therefore true only if ChyposSyncLogServiceCallback1 has set it by that point; otherwise the
     * caller sees false.
     */
    open fun callback(id: String): Boolean {
        val result = Ref.BooleanRef()
        try {
            // the row is marked SYNC
            openDatabase(OpenDatabaseOptions("posDB", success = ChyposSyncLogServiceCallback1(result, id)))
        } catch (e: Throwable) {
            console.log(e)
        }
        return result.element
    }

    /**
     * Sends the version of every local table-status row to the master so that it can answer with
     * the differences. The answer goes to SyncServerTableStatusOpenDb and
     * SyncServerTableStatusFail.
     */
    open fun syncServerTableStatus(): Boolean {
        try {
            openDatabase(OpenDatabaseOptions("posDB", success = { res: UxSqlSuccess ->
                try {
                    val localResult = rawQuery(
                        ExecRawQueryOptions("select uid,rowVersion from tablestatus")
                    ) as UTSArray<Map<String, Any?>>
                    // An empty tablestatus table still produces a request with an empty list. For
                    // example, rows (A, 3) and (B, 7) become [{uid: A, v: 3}, {uid: B, v: 7}].
                    // Column values are copied as read, with no fallback for nulls.
                    val data = UTSArray<UTSJSONObject>()
                    if (localResult.length > 0) {
                        var i: Number = 0
                        while (i < localResult.length) {
                            val row = localResult[i]
                            var item = UTSJSONObject()
                            item["uid"] = row["uid"]
                            item["v"] = row["rowVersion"]
                            data.push(item)
                            i++
                        }
                    }
                    try {
                        var general = "http://" + getStorageSync("masterIp").toString(10) + ":6688/mobile-api/api/table/get_server_table_status"
                        // The list is wrapped by SyncServerTableStatusRequest, whereas
                        // syncServerPendingOrder sends its list as JSON text.
                        val options = RequestOptions<Any>(
                            url = general,
                            data = SyncServerTableStatusRequest(data),
                            header = object : UTSJSONObject() {
                                var `Content-Type` = "application/json"
                            },
                            method = "POST",
                            // the answer is applied to tablestatus, then syncServerPendingOrder runs
                            success = SyncServerTableStatusOpenDb(this),
                            fail = SyncServerTableStatusFail
                        )
                        NetworkManager.getInstance().request(
                            options,
                            RequestNetworkListener<Any>(options, object : TypeToken<Any>() {}.type, object : TypeToken<Any>() {}.rawType.name),
                        )
                    } catch (e3: Throwable) {
                        console.log("=======================================================")
                        console.log(e3)
                        console.log("=======================================================")
                    }
                } catch (e2: Throwable) {
                    console.log(e2)
                }
            }))
        } catch (e: Throwable) {
            console.log(e)
        }
        return false
    }

    /**
     * Reports local pending-order versions to the master in the same uid/v shape as
     * syncServerTableStatus, then triggers sendSyncCmd. It is the step after the table-status
     * answer in the host chain.
     */
    open fun syncServerPendingOrder(): Boolean {
        try {
            openDatabase(OpenDatabaseOptions("posDB", success = { res: UxSqlSuccess ->
                try {
                    val localResult = rawQuery(
                        ExecRawQueryOptions("select uid,fullRowVersion from pendingOrder")
                    ) as UTSArray<Map<String, Any?>>
                    val data = UTSArray<UTSJSONObject>()
                    if (localResult.length > 0) {
                        var i: Number = 0
                        while (i < localResult.length) {
                            val row = localResult[i]
                            var item = UTSJSONObject()
                            // Here getValue is given fallbacks of "" for uid and 0 for
                            // fullRowVersion, unlike the table-status list, which copies column
                            // values directly.
                            item["uid"] = getValue(row, "uid", "")
                            item["v"] = getValue(row, "fullRowVersion", 0)
                            data.push(item)
                            i++
                        }
                    }
                    try {
                        var general = "http://" + getStorageSync("masterIp").toString(10) + ":6688/mobile-api/api/table/get_server_pending_order"
                        val options = RequestOptions<Any>(
                            url = general,
                            data = _uO("body" to JSON.stringify(data), "deviceInfo" to getStorageSync("deviceInfo")),
                            header = object : UTSJSONObject() {
                                var `Content-Type` = "application/json"
                            },
                            method = "POST",
                            success = { res ->
                                console.log(res.data, "syncServerPendingOrder.success")
                                this.sendSyncCmd()
                            },
                            fail = { err ->
                                console.log(err, "syncServerPendingOrder.fail")
                            }
                        )
                        NetworkManager.getInstance().request(
                            options,
                            RequestNetworkListener<Any>(options, object : TypeToken<Any>() {}.type, object : TypeToken<Any>() {}.rawType.name),
                        )
                    } catch (e3: Throwable) {
                        console.log("=======================================================")
                        console.log(e3)
                        console.log("=======================================================")
                    }
                } catch (e2: Throwable) {
                    console.log(e2)
                }
            }))
        } catch (e: Throwable) {
            console.log(e)
        }
        return false
    }

    // 获取所有未同步的日志
    open fun getNoSyncLogs(): UTSArray<ChyposSyncLog>? {
        try {
            openDatabase(OpenDatabaseOptions("posDB", success = { _ -> }))
            val data = UTSArray<ChyposSyncLog>()
            val result = rawQuery(
                ExecRawQueryOptions("select * from chypos_sync_log where (sync_status='NEW' or sync_status='ERR') order by create_time asc")
            ) as UTSArray<Map<String, Any?>>
            if (result.length > 0) {
                var index: Number = 0
                while (index < result.length) {
                    data.push(toObj(result[index]))
                    index++
                }
            }
            return data
        } catch (e: Throwable) {
            console.log(e)
            return null
        }
    }

    /**
     * Only id, type and create_time are copied, each with an empty-string fallback passed to
     * getValue. Body, platform, operate and status are not carried over.
     */
    open fun toObj(result: Map<String, Any?>): ChyposSyncLog {
        val data = ChyposSyncLog()
        data.id = getValue(result, "id", "")
        data.type = getValue(result, "type", "")
        data.createTime = getValue(result, "create_time", "")
        return data
    }
}
