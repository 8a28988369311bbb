/*
 * Exposes restaurant-table operations as promises that resolve to a Result instead of rejecting.
 * The read methods wrap synchronous calls to restaurantTableService and tableStatusService. When a
 * service returns null, they substitute an empty array or a default-constructed object. kaitai_v2,
 * cleanTable and cancelTable each get a JSON payload from restaurantTableService and POST it to
 * one sync endpoint on the host stored under "masterIp". They resolve from the request's
 * callbacks. kaitai relies on the service's returned uid and sends no request itself.
 */
package uni.UNIBAA4358

import io.dcloud.uniapp.extapi.getStorageSync
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts.UTSPromise
import io.dcloud.uts.console
import io.dcloud.uts.gson.reflect.TypeToken
import io.dcloud.uts.numberEquals
import io.dcloud.uts.toString
import uts.sdk.modules.DCloudUniNetwork.NetworkManager
import uts.sdk.modules.DCloudUniNetwork.RequestFail
import uts.sdk.modules.DCloudUniNetwork.RequestNetworkListener
import uts.sdk.modules.DCloudUniNetwork.RequestOptions
import uts.sdk.modules.DCloudUniNetwork.RequestSuccess

/**
 * Has no fields, and each method builds its own promise, so calls share no state through an
 * instance.
 */
open class RestaurantTableApi {
    open fun queryAreaList(): UTSPromise<Result<UTSArray<RestaurantArea>>> {
        return UTSPromise(fun(resolve, _reject){
            try {
                // A null from the service becomes an empty array. Callers then see success with
                // zero areas, and only a thrown exception yields Result.error with an empty
                // message.
                var areaList : UTSArray<RestaurantArea>? = restaurantTableService.queryAreaList();
                if (areaList == null){
                    areaList = UTSArray<RestaurantArea>();
                };
                resolve(Result.success(areaList));
            }
            catch (e: Throwable){
                // Logs the exception, whereas queryTableListByAreaUid and getById drop theirs
                // without logging.
                console.log(e);
                resolve(Result.error(""));
            }
        });
    }
    open fun queryTableListByAreaUid(areaUid: String, status: Number): UTSPromise<Result<UTSArray<TableListInfo>>> {
        return UTSPromise(fun(resolve, _reject){
            try {
                // Uses the same fallback as queryAreaList: a null list resolves as success with an
                // empty array.
                var tableList : UTSArray<TableListInfo>? = restaurantTableService.queryTableListByAreaUid(areaUid, status);
                if (tableList == null){
                    tableList = UTSArray<TableListInfo>();
                };
                resolve(Result.success(tableList));
            }
            catch (e: Throwable){
                resolve(Result.error(""));
            }
        });
    }
    open fun getById(tableUid: String): UTSPromise<Result<RestaurantTable>> {
        return UTSPromise(fun(resolve, _reject){
            try {
                // A tableUid that matches nothing still resolves success, carrying a freshly
                // constructed RestaurantTable. Callers therefore cannot tell "not found" from a
                // real record by the Result alone.
                var restaurantTable : RestaurantTable? = restaurantTableService.getByUid(tableUid);
                if (restaurantTable == null){
                    restaurantTable = RestaurantTable();
                };
                resolve(Result.success(restaurantTable));
            }
            catch (e: Throwable){
                resolve(Result.error(""));
            }
        });
    }
    /**
     * Loads the status first, because the table and area lookups take their keys from the loaded
     * TableStatus.
     */
    open fun getFullTableInfo(tableStatusUid: String): UTSPromise<Result<FullTableInfo>> {
        return UTSPromise(fun(resolve, _reject){
            try {
                var fullTableInfo : FullTableInfo = FullTableInfo();
                var tableStatus : TableStatus? = tableStatusService.getByUid(tableStatusUid);
                if (tableStatus == null){
                    tableStatus = TableStatus();
                };
                fullTableInfo.tableStatus = tableStatus;
                // If tableUid is null, the !! throws and the catch resolves Result.error with an
                // empty message. In that case the partly filled fullTableInfo is discarded.
                val tableUid = tableStatus.tableUid!!;
                var restaurantTable : RestaurantTable? = restaurantTableService.getByUid(tableUid);
                fullTableInfo.restaurantTable = if (restaurantTable == null) {
                    RestaurantTable();
                } else {
                    restaurantTable;
                };
                // regionUid is checked the same way, after restaurantTable has already been set on
                // fullTableInfo.
                val regionUid = tableStatus.regionUid!!;
                var restaurantArea : RestaurantArea? = restaurantTableService.getAreaByUid(regionUid);
                // Unlike the table, a missing area is not replaced by a default. So restaurantArea
                // can be null inside a successful result.
                fullTableInfo.restaurantArea = restaurantArea;
                resolve(Result.success(fullTableInfo));
            }
            catch (e: Throwable){
                resolve(Result.error(""));
            }
        });
    }
    /**
     * Looks up the table only to get its restaurantAreaUid, then passes tableUid, that area uid
     * and peopleCount to the service. The uid the service returns becomes the success value.
     */
    open fun kaitai(tableUid: String, peopleCount: Number): UTSPromise<Result<String>> {
        return UTSPromise(fun(resolve, _reject){
            try {
                var restaurantTable : RestaurantTable? = restaurantTableService.getByUid(tableUid);
                if (restaurantTable == null){
                    restaurantTable = RestaurantTable();
                };
                val rt = restaurantTable;
                // A null restaurantAreaUid makes !! throw, which is logged and resolved as
                // Result.error(""). This includes the default table used when tableUid matches
                // nothing.
                val uid = restaurantTableService.kaitai(tableUid, rt.restaurantAreaUid!!, peopleCount)!!;
                if (uid != null){
                    resolve(Result.success(uid));
                } else {
                    resolve(Result.error(""));
                }
            }
            catch (e: Throwable){
                console.log(e);
                resolve(Result.error(""));
            }
        });
    }
    /**
     * Follows the same lookup as kaitai, but the service returns a payload built with isSplit. The
     * promise then stays pending until the request callback resolves it.
     */
    open fun kaitai_v2(tableUid: String, peopleCount: Number, isSplit: Number): UTSPromise<Result<String>> {
        return UTSPromise(fun(resolve, _reject){
            try {
                var restaurantTable : RestaurantTable? = restaurantTableService.getByUid(tableUid);
                if (restaurantTable == null){
                    restaurantTable = RestaurantTable();
                };
                val rt = restaurantTable;
                val json = restaurantTableService.kaitai_v2(tableUid, rt.restaurantAreaUid!!, peopleCount, isSplit)!!;
                if (json == null){
                    resolve(Result.error("开台失败，数据异常"));
                };
                val url = "http://" + getStorageSync("masterIp").toString(10) + ":6688/mobile-api/api/table/sync_pda_chypos_sync_log_v2";
                val options = RequestOptions<Any?>(url = url, data = json, header = object : UTSJSONObject() {
                    var Content_Type = "application/json";
                }, method = "POST", success = fun(res: RequestSuccess<Any?>){
                    console.log(res);
                    // 200 安然无恙
                    if (numberEquals(res.statusCode, 200)) {
                        // Expects the body to be a JSON object with a boolean "success". These
                        // casts run inside the callback, after the surrounding try has returned,
                        // so the catch below does not cover them.
                        val result: UTSJSONObject =  res.data as UTSJSONObject;
                        val isSuccessed = result["success"] as Boolean;
                        if (isSuccessed) {
                            // On success, the new uid comes from the response's data.uid, not from
                            // the local payload.
                            val uid = (result["data"] as UTSJSONObject)["uid"] as String;
                            resolve(Result.success(uid));
                        } else {
                            // Appends the server's message to the bracketed prefix, so the caller
                            // can show the reason it gave.
                            resolve(Result.error("【开台失败】" + (result["message"]).toString(10)));
                        }
                    } else {
                        resolve(Result.error("【开台失败】网络异常"));
                    }
                }, fail = fun(err: RequestFail){
                    // A transport failure resolves with the same text as a non-200 status, so
                    // callers cannot tell the two apart.
                    console.error("提交失败:", err);
                    resolve(Result.error("【开台失败】网络异常"));
                });
                // The type and the raw class name of Any? are passed, together with options, to
                // RequestNetworkListener.
                val type = object: TypeToken<Any?>() {

                }.getType();
                val className = object: TypeToken<Any?>() {

                }.rawType.name;
                // Starts the request; the surrounding function returns while the response is still
                // pending.
                NetworkManager.getInstance().request<Any?>(options, RequestNetworkListener<Any?>(options, type, className));
            }
            catch (e: Throwable){
                console.log(e);
                // Appends the exception's message to the prefix; a null message leaves the prefix
                // alone.
                resolve(Result.error("【开台失败】" + (e.message ?: "")));
            }
        });
    }
    /**
     * Once the server reports success, resolves with the tableStatusUid passed in rather than any
     * value from the server.
     */
    open fun cleanTable(tableStatusUid: String): UTSPromise<Result<String>> {
        return UTSPromise(fun(resolve, _reject){
            try {
                val json = restaurantTableService.cleanTable(tableStatusUid);
                if (json == null){
                    resolve(Result.error("【清台失败】数据异常"));
                    // The return stops execution here, so a missing payload resolves only once and
                    // no request is posted.
                    return;
                };
                val url = "http://" + getStorageSync("masterIp").toString(10) + ":6688/mobile-api/api/table/sync_pda_chypos_sync_log_v2";
                val options = RequestOptions<Any?>(url = url, data = json, header = object : UTSJSONObject() {
                    var Content_Type = "application/json";
                }, method = "POST", success = fun(res: RequestSuccess<Any?>){
                    console.log(res);
                    // 200 安然无恙
                    if (numberEquals(res.statusCode, 200)) {
                        val result: UTSJSONObject =  res.data as UTSJSONObject;
                        val isSuccessed = result["success"] as Boolean;
                        if (isSuccessed) {
                            // The value resolved is the caller's own tableStatusUid.
                            resolve(Result.success(tableStatusUid));
                        } else {
                            resolve(Result.error("【清台失败】" + (result["message"]).toString(10)));
                        }
                    } else {
                        resolve(Result.error("【清台失败】网络异常"));
                    }
                }, fail = fun(err: RequestFail){
                    console.error("提交失败:", err);
                    resolve(Result.error("【清台失败】网络异常"));
                });
                val type = object: TypeToken<Any?>() {

                }.getType();
                val className = object: TypeToken<Any?>() {

                }.rawType.name;
                NetworkManager.getInstance().request<Any?>(options, RequestNetworkListener<Any?>(options, type, className));
            }
            catch (e: Throwable){
                console.log(e);
                // Exceptions thrown before sending, including those from the service call, are
                // reported with the network-error text.
                resolve(Result.error("【清台失败】网络异常"));
            }
        });
    }
    /**
     * Follows the same flow as cleanTable, using the cancelTable payload and its own message
     * prefix.
     */
    open fun cancelTable(tableStatusUid: String): UTSPromise<Result<String>> {
        return UTSPromise(fun(resolve, _reject){
            try {
                val json = restaurantTableService.cancelTable(tableStatusUid);
                if (json == null){
                    resolve(Result.error("【撤台失败】数据异常"));
                    // As in cleanTable, the return keeps a missing payload from reaching the
                    // request.
                    return;
                };
                val url = "http://" + getStorageSync("masterIp").toString(10) + ":6688/mobile-api/api/table/sync_pda_chypos_sync_log_v2";
                val options = RequestOptions<Any?>(url = url, data = json, header = object : UTSJSONObject() {
                    var Content_Type = "application/json";
                }, method = "POST", success = fun(res: RequestSuccess<Any?>){
                    console.log(res);
                    // 200 安然无恙
                    if (numberEquals(res.statusCode, 200)) {
                        val result: UTSJSONObject =  res.data as UTSJSONObject;
                        val isSuccessed = result["success"] as Boolean;
                        if (isSuccessed) {
                            // Resolves the input uid, as cleanTable does, once the server's
                            // "success" flag is true.
                            resolve(Result.success(tableStatusUid));
                        } else {
                            resolve(Result.error("【撤台失败】" + (result["message"]).toString(10)));
                        }
                    } else {
                        resolve(Result.error("【撤台失败】网络异常"));
                    }
                }, fail = fun(err: RequestFail){
                    console.error("提交失败:", err);
                    resolve(Result.error("【撤台失败】网络异常"));
                });
                val type = object: TypeToken<Any?>() {

                }.getType();
                val className = object: TypeToken<Any?>() {

                }.rawType.name;
                NetworkManager.getInstance().request<Any?>(options, RequestNetworkListener<Any?>(options, type, className));
            }
            catch (e: Throwable){
                console.log(e);
                // Exceptions before sending are reported here with the network-error text, the
                // same as a failed request.
                resolve(Result.error("【撤台失败】网络异常"));
            }
        });
    }
}
