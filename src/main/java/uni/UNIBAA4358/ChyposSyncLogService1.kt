/*
 * Keeps a local queue of change records in the chypos_sync_log table of posDB and pushes them to a
 * master host on port 6688 or to a cloud API, then pulls state back. add writes a NEW row.
 * syncToHost and syncToCloud each send the oldest pending row for their platform, and their
 * success handlers move on to the next row. An empty HOST queue chains syncServerTableStatus, then
 * syncServerPendingOrder, then sendSyncCmd, and an empty CLOUD queue leads to syncFromCloud. Each
 * database step runs inside an openDatabase success callback and errors are logged rather than
 * thrown, so most return values here say nothing about the outcome.
 */
package uni.UNIBAA4358

import io.dcloud.uniapp.extapi.getStorageSync
import io.dcloud.uts.Map
import io.dcloud.uts.JSON
import io.dcloud.uts.UTSAndroid
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts._uO
import io.dcloud.uts.compareTo
import io.dcloud.uts.console
import io.dcloud.uts.numberEquals
import io.dcloud.uts.toString_number_nullable
import kotlin.jvm.internal.Ref

import uts.sdk.modules.DCloudUniNetwork.NetworkManager
import uts.sdk.modules.DCloudUniNetwork.RequestFail
import uts.sdk.modules.DCloudUniNetwork.RequestNetworkListener
import uts.sdk.modules.DCloudUniNetwork.RequestOptions
import uts.sdk.modules.DCloudUniNetwork.RequestSuccess
import uts.sdk.modules.uxSqlite.ExecInsertOptions
import uts.sdk.modules.uxSqlite.ExecRawQueryOptions
import uts.sdk.modules.uxSqlite.ExecUpdateOptions
import uts.sdk.modules.uxSqlite.OpenDatabaseOptions
import uts.sdk.modules.uxSqlite.UxSqlSuccess
import uts.sdk.modules.uxSqlite.insert
import uts.sdk.modules.uxSqlite.openDatabase
import uts.sdk.modules.uxSqlite.rawQuery
import uts.sdk.modules.uxSqlite.update

class ChyposSyncLogService1 {
	/**
	 * Returns true once the insert call returns without throwing, and false after logging any
	 * exception. For example, add(body, 1, 2, 5) stores HOST/PRODUCT/EDIT_PART, while add(body)
	 * with the default codes stores empty strings, which neither syncToHost nor syncToCloud
	 * selects, since both filter on platform.
	 */
	fun add(body: String, platform: Number = 0, type: Number = 0, operate: Number = 0): Boolean {
		try {
			// Only code 1 maps to HOST and 2 to CLOUD; every other number, including the default
			// 0, becomes an empty string.
			val _platform = if (numberEquals(platform, 1)) {
				"HOST"
			} else {
				if (numberEquals(platform, 2)) {
					"CLOUD"
				} else {
					""
				}
			}
			// Only code 2 is recognised; any other type is stored as an empty string.
			val _type = if (numberEquals(type, 2)) {
				"PRODUCT"
			} else {
				""
			}
			// Only code 5 is recognised; any other operate value is stored as an empty string.
			val _operate = if (numberEquals(operate, 5)) {
				"EDIT_PART"
			} else {
				""
			}
			// create_time is what both send queues sort on, so rows go out in insertion-time
			// order; sync_status NEW makes the row eligible for sending, and sync_time and err_msg
			// start empty.
			val data = _uO("id" to generateId(), "platform" to _platform, "type" to _type, "operate" to _operate, "body" to body, "machine_code" to "", "sync_status" to "NEW", "sync_time" to "", "err_msg" to "", "create_time" to getCurrentDateTime(), )
			insert(ExecInsertOptions("chypos_sync_log", data, data))
			return true
		} catch (e: Throwable) {
			console.log(e)
		}
		return false
	}
	/**
	 * Sends HOST rows one request at a time. When none are NEW it moves on to
	 * syncServerTableStatus, syncServerPendingOrder and sendSyncCmd. The outcome is seen only
	 * through callbacks, and the return value is always false.
	 */
	fun syncToHost(): Boolean {
		try {
			openDatabase(OpenDatabaseOptions(name = "posDB", success = fun(res: UxSqlSuccess){
				try {
					// limit 0,1 fetches just one row per call, so rows go out strictly one at a
					// time, oldest create_time first; ERR rows are not picked up here, unlike
					// syncToCloud.
					val result = rawQuery(ExecRawQueryOptions("select * from chypos_sync_log l where l.platform='HOST' and l.sync_status='NEW' order by l.create_time asc limit 0,1")) as UTSArray<Map<String, Any?>>;
					if (result.length > 0) {
						val info = result.get(0);
						// These casts assume the columns are non-null strings; a NULL column
						// throws, the catch below logs it, and the same row is read again on the
						// next call.
						val id = info.get("id") as String;
						val type = info.get("type") as String;
						val operate = info.get("operate") as String;
						val body = info.get("body") as String;
						// The setting value is sent to the host unchanged, alongside the row
						// contents and the stored deviceInfo.
						val activate = getSystemSettingService().getValueById("isKitchenPrintOnPendingOrder");
						try {
							// The host address comes from the stored masterIp value, with a fixed
							// port and path.
							val url = "http://${toString_number_nullable(getStorageSync("masterIp"), 10)}:6688/mobile-api/api/table/sync_pda_chypos_sync_log";
							
							val options = RequestOptions<Any>(
								url = url,
								data = _uO("type" to type, "operate" to operate, "body" to body, "isKitchenPrintOnPendingOrder" to activate, "deviceInfo" to getStorageSync("deviceInfo")),
								header = object : UTSJSONObject() {
									var `Content-Type` = "application/json"
								},
								method = "POST",
								// once the master reports success, mark the entry as synced and
								// continue with the next one; a refusal or a failed request ends the
								// chain and the row stays NEW until syncToHost is called again
								success = ChyposSyncLogService1SyncToHost2(this, id),
								fail = ChyposSyncLogService1SyncToHost3
							)
							val type1 = UTSAndroid.getGenericType<Any>()
							val name = UTSAndroid.getGenericClassName<Any>()
							// The request is asynchronous, so this method returns before the
							// success or fail handler runs.
							NetworkManager.getInstance().request(options, RequestNetworkListener(options, type1, name))
						} catch (e: Throwable) {
							console.log("=======================================================");
							console.log(e);
							console.log("=======================================================");
						}
					} else {
						// Reached only when no HOST row is NEW, so table status is refreshed only
						// after the outgoing queue has drained.
						syncServerTableStatus()
					}
				} catch (e: Throwable) {
					console.log(e);
				}
			}))
		} catch (e: Throwable) {
			console.log(e);
		}
		return false
	}
	/**
	 * Sends the oldest CLOUD row that is NEW or ERR; each row the cloud accepts is marked and the
	 * next one sent, and an empty queue leads to syncFromCloud.
	 */
	fun syncToCloud(): Boolean {
		console.log("syncToCloud");
		try {
			openDatabase(OpenDatabaseOptions(name = "posDB", success = fun(res: UxSqlSuccess){
				try {
					// Both NEW and ERR rows are retried here, oldest first, one per call.
					val result = rawQuery(ExecRawQueryOptions("select * from chypos_sync_log l where l.platform='CLOUD' and (l.sync_status='NEW' or l.sync_status = 'ERR') order by l.create_time asc limit 0,1")) as UTSArray<Map<String, Any?>>;
					console.log(result);
					if (result.length > 0) {
						val info = result.get(0);
						val id = info.get("id") as String;
						val type = info.get("type") as String;
						val operate = info.get("operate") as String;
						val body = info.get("body") as String;
						val machineCode = getStorageSync("deviceInfo");
						val params: UTSArray<UTSJSONObject> = UTSArray();
						// The row is wrapped in a one-element list, sent as JSON text under data
						// with client PDA, with an empty account and the stored deviceInfo as
						// machineCode.
						val obj: UTSJSONObject = _uO("id" to id, "type" to type, "operate" to operate, "body" to body, "account" to "", "machineCode" to machineCode, );
						params.push(obj);
						try {
							// The base address is read from getConfig().api.chypos_api on every
							// call.
							val url = "${getConfig().api.chypos_api}/chypos-api/pos/v4/sync/log/upload";
							
							val options = RequestOptions<Any>(
								url = url,
								data = ChyposSyncLogService1SyncToCloud1(params),
								method = "GET",
								// each accepted log is marked synced and the next one is sent; an
								// empty queue goes on to syncFromCloud
								success = ChyposSyncLogService1SyncToCloud2(this),
								fail = ChyposSyncLogService1SyncToCloud3
							)
							val type1 = UTSAndroid.getGenericType<Any>()
							val name = UTSAndroid.getGenericClassName<Any>()
							NetworkManager.getInstance().request(options, RequestNetworkListener(options, type1, name))
						} catch (e: Throwable) {
							console.log("=======================================================");
							console.log(e);
							console.log("=======================================================");
						}
					} else {
						// Reached only when the CLOUD queue is empty, so cloud logs are pulled
						// only after local changes have been uploaded.
						syncFromCloud()
					}
				} catch (e: Throwable) {
					console.log(e);
				}
			}))
		} catch (e: Throwable) {
			console.log(e);
		}
		return false
	}
	/**
	 * Asks the cloud for logs for this device and hands a successful answer to
	 * SyncFromCloudHandler inside openDatabase; returns false in every case.
	 */
	fun syncFromCloud(): Boolean {
		console.log("syncFromCloud");
		try {
			// The query string sends client=PDA, an empty account and the stored deviceInfo as
			// machineCode; the request has no body.
			val url = "${getConfig().api.chypos_api}/chypos-api/pos/v1/push/log/getLogs?client=PDA&account=&machineCode=${toString_number_nullable(getStorageSync("deviceInfo"), 10)}";
			val options = RequestOptions<Any>(
				url = url,
				header = object : UTSJSONObject() {
					var `Content-Type` = "application/json"
				},
				method = "POST",
				success = fun(res: RequestSuccess<Any>) {
					console.log("syncFromCloud >>>>>>>>>>>> : ", res.data);
					// The handler assumes the response body is a JSON object with a Boolean
					// success field; any other shape makes these casts throw.
					val data = res.data as UTSJSONObject;
					if (data.get("success") as Boolean) {
						// the pushed logs are applied to the product table and acknowledged
						openDatabase(OpenDatabaseOptions(name = "posDB", success = SyncFromCloudHandler(Ref.ObjectRef<UTSJSONObject>().also { it.element = data }, this)))
					} else {
						// The server's message field is concatenated into the text passed to E
						// when success is false.
						E("\u4e91\u7aef\u540c\u6b65\u5931\u8d25\u3010" + toString_number_nullable(data.get("message"), 10) + "\u3011");
					}
				},
				fail = fun(err: RequestFail) {
					// A transport failure is only logged and nothing further is called.
					console.log(err)
				}
			)
			val type = UTSAndroid.getGenericType<Any>()
			val name = UTSAndroid.getGenericClassName<Any>()
			NetworkManager.getInstance().request(options, RequestNetworkListener(options, type, name))
		} catch (e: Throwable) {
			console.log("=======================================================");
			console.log(e);
			console.log("=======================================================");
		}
		return false
	}
	/**
	 * Last step of the host chain; it has no fail handler, so a failed request ends without any
	 * log entry.
	 */
	fun sendSyncCmd() {
		try {
			val url = "http://${toString_number_nullable(getStorageSync("masterIp"), 10)}:6688/mobile-api/api/table/sync_send_cmd";
			
			val options = RequestOptions<Any>(
				url = url,
				data = ChyposSyncLogSendSyncData(),
				header = object : UTSJSONObject() {
					var `Content-Type` = "application/json"
				},
				method = "POST",
				success = ChyposSyncLogSendSyncSuccess
			)
			val type = UTSAndroid.getGenericType<Any>()
			val name = UTSAndroid.getGenericClassName<Any>()
			NetworkManager.getInstance().request(options, RequestNetworkListener(options, type, name))
		} catch (e: Throwable) {
			console.log(e);
		}
	}
	/**
	 * Marks one log row SYNC and stamps sync_time. isSuccess is true only if the success callback
	 * has already run when openDatabase returns.
	 */
	fun callback(id: String): Boolean {
		// isSuccess is captured and set by the callback, which is why it must be a var.
		var isSuccess = false;
		try {
			openDatabase(OpenDatabaseOptions(name = "posDB", success = fun(res: UxSqlSuccess){
				val taskTime = getCurrentDateTime();
				// Single quotes in the id are doubled before it goes into the WHERE clause. For
				// example, an id O'B becomes id='O''B', which matches the stored value instead of
				// ending the string literal early.
				update(ExecUpdateOptions("chypos_sync_log", _uO("sync_status" to "SYNC", "sync_time" to taskTime), "id='${id.replace("'", "''")}'"));
				isSuccess = true;
			}))
		} catch (e: Throwable) {
			console.log(e);
		}
		return isSuccess
	}
	/**
	 * Sends every tablestatus uid and rowVersion as {uid, v} to the host (as JSON text under body,
	 * with deviceInfo), applies its answer to tablestatus, then chains to syncServerPendingOrder.
	 * An empty table sends an empty list.
	 */
	fun syncServerTableStatus(): Boolean {
		try {
			openDatabase(OpenDatabaseOptions(name = "posDB", success = fun(res: UxSqlSuccess){
				val ids: UTSArray<UTSJSONObject>;
				try {
					// rowVersion is forwarded as stored, including null, whereas
					// syncServerPendingOrder substitutes defaults.
					val versionList = rawQuery(ExecRawQueryOptions("select uid,rowVersion from tablestatus")) as UTSArray<Map<String, Any?>>;
					ids = UTSArray();
					if (versionList.length > 0) versionList.forEach(fun(el: Map<String, Any?>){
						val item: UTSJSONObject = _uO("uid" to el.get("uid"), "v" to el.get("rowVersion"), );
						ids.push(item);
					}
					);
				} catch (e: Throwable) {
					console.log(e);
					// Returning from the callback on a query failure skips the request, so the
					// chain stops here and syncServerPendingOrder is not called.
					return;
				}
				try {
					val url = "http://${toString_number_nullable(getStorageSync("masterIp"), 10)}:6688/mobile-api/api/table/get_server_table_status";
					
					val options = RequestOptions<Any>(
						url = url,
						data = SyncServerTableStatusRequest(ids),
						header = object : UTSJSONObject() {
							var `Content-Type` = "application/json"
						},
						method = "POST",
						success = ChyposSyncLogService1SyncServerTableStatus4(this),
						fail = ChyposSyncLogService1SyncServerTableStatus5
					)
					val type = UTSAndroid.getGenericType<Any>()
					val name = UTSAndroid.getGenericClassName<Any>()
					NetworkManager.getInstance().request(options, RequestNetworkListener(options, type, name))
				} catch (e: Throwable) {
					console.log("=======================================================");
					console.log(e);
					console.log("=======================================================");
				}
			}))
		} catch (e: Throwable) {
			console.log(e);
		}
		return false
	}
	/**
	 * Sends each pendingOrder uid and fullRowVersion as {uid, v} to the host and applies the
	 * answer; an empty table sends an empty list, and the return value is always false.
	 */
	fun syncServerPendingOrder(): Boolean {
		try {
			openDatabase(OpenDatabaseOptions(name = "posDB", success = fun(res: UxSqlSuccess){
				val ids: UTSArray<UTSJSONObject>;
				try {
					val versionList = rawQuery(ExecRawQueryOptions("select uid,fullRowVersion from pendingOrder")) as UTSArray<Map<String, Any?>>;
					ids = UTSArray();
					if (versionList.length > 0) versionList.forEach(fun(el: Map<String, Any?>){
						// Missing columns fall back to "" for uid and 0 for the version.
						val item: UTSJSONObject = _uO("uid" to getValue(el, "uid", ""), "v" to getValue(el, "fullRowVersion", 0), );
						ids.push(item);
					}
					);
				} catch (e: Throwable) {
					console.log(e);
					return;
				}
				try {
					val url = "http://${toString_number_nullable(getStorageSync("masterIp"), 10)}:6688/mobile-api/api/table/get_server_pending_order";
					
					val options = RequestOptions<Any?>(
						url = url,
						data = _uO("body" to JSON.stringify(ids), "deviceInfo" to getStorageSync("deviceInfo")),
						header = object : UTSJSONObject() {
							var `Content-Type` = "application/json"
						},
						method = "POST",
						// the answer is applied to pendingOrder / pendingOrderItem (pulled again
						// until nothing changes), then the master is asked to tell the other
						// terminals to sync
						success = fun(response: RequestSuccess<Any?>) {
							// sendSyncCmd runs only if the response handler returns without
							// throwing; the fail path never reaches it.
							SyncServerPendingOrderResponse(this).invoke(response)
							sendSyncCmd()
						},
						fail = SyncServerPendingOrderFailure()
					)
					val type = UTSAndroid.getGenericType<Any>()
					val name = UTSAndroid.getGenericClassName<Any>()
					NetworkManager.getInstance().request(options, RequestNetworkListener(options, type, name))
				} catch (e: Throwable) {
					console.log("=======================================================");
					console.log(e);
					console.log("=======================================================");
				}
			}))
		} catch (e: Throwable) {
			console.log(e);
		}
		return false
	}
	/**
	 * Collects NEW and ERR rows of every platform, oldest first; it returns an empty list when
	 * none are pending and null if anything throws.
	 */
	fun getNoSyncLogs(): UTSArray<ChyposSyncLog>? {
		try {
			openDatabase(OpenDatabaseOptions(name = "posDB", success = fun(res: UxSqlSuccess){
			}))
			// Unlike the other methods, the query runs right after openDatabase returns, not
			// inside its success callback.
			val logs: UTSArray<ChyposSyncLog> = UTSArray();
			val result = rawQuery(ExecRawQueryOptions("select * from chypos_sync_log where (sync_status='NEW' or sync_status='ERR') order by create_time asc")) as UTSArray<Map<String, Any?>>;
			if (result.length > 0) result.forEach(fun(el: Map<String, Any?>){
				logs.push(toObj(el))
			}
			);
			return logs
		} catch (e: Throwable) {
			console.log(e);
		}
		return null
	}
	/**
	 * Only id, type and create_time are copied; every other column is dropped, and a missing key
	 * yields an empty string.
	 */
	fun toObj(result: Map<String, Any?>): ChyposSyncLog {
		val log = ChyposSyncLog();
		log.id = getValue(result, "id", "");
		log.type = getValue(result, "type", "");
		log.createTime = getValue(result, "create_time", "");
		return log
	}
}
