/*
 * Applies cloud change logs to the local product table and reports an outcome for each log back to
 * the server. The handler runs as an SQLite success callback, ignores that result, and reads the
 * log rows from result.data, which it shares with its creator through a Ref. Each row is checked
 * against the stored device code. GOODS_SKU logs with ADD, EDIT or SYNC have their JSON body
 * parsed and written as an insert or an update, chosen by whether a product with that cId already
 * exists. Every outcome object collects in responseArray, which is sent to the callback endpoint
 * after the loop.
 */
package uni.UNIBAA4358

import io.dcloud.uniapp.extapi.getStorageSync as uni_getStorageSync
import io.dcloud.uts.JSON
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts.compareTo
import io.dcloud.uts.console
import io.dcloud.uts.replace

import kotlin.jvm.internal.Ref
import kotlin.text.replace as replaceText

import uts.sdk.modules.DCloudUniNetwork.RequestOptions
import uts.sdk.modules.DCloudUniNetwork.request as uni_request
import uts.sdk.modules.uxSqlite.ExecInsertOptions
import uts.sdk.modules.uxSqlite.ExecUpdateOptions
import uts.sdk.modules.uxSqlite.UxSqlSuccess
import uts.sdk.modules.uxSqlite.insert
import uts.sdk.modules.uxSqlite.update

/**
 * Reads the fetched payload from result and passes service on to the completion callback of the
 * report request.
 */
internal class SyncFromCloudResultHandler(private val result: Ref.ObjectRef<UTSJSONObject>, private val service: ChyposSyncLogService): (UxSqlSuccess) -> Unit {
    override fun invoke(res: UxSqlSuccess) {
        // data must be present and must be an array, because the cast throws otherwise. An empty
        // array sends no report at all.
        val logArray = result.element["data"] as UTSArray<UTSJSONObject>;
        if (logArray.length > 0){
            // Wrapped in a Ref so that the same growing array can be handed to the request body
            // object below.
            var responseArray = Ref.ObjectRef<UTSArray<UTSJSONObject>>()
            responseArray.element = UTSArray<UTSJSONObject>()
            var idx = 0;
            // The labelled run block makes return@lab leave the loop entirely. A row that fails
            // the device check or lacks a cId ends processing of every later row, and the report
            // still goes out with only the responses gathered so far.
            run lab@{
                while(idx< logArray.length) {
                    var row = logArray[idx] as UTSJSONObject
                    // Each field is cast straight to String, so a missing or non-string id, type,
                    // operate, body or machineCode throws here.
                    var targetId = row["id"] as String
                    var logType = row["type"] as String
                    var operate = row["operate"] as String
                    var bodyValue = row["body"] as String
                    var machineCode2 = row["machineCode"] as String
                    var responseObj = UTSJSONObject()
                    // Every response starts as a failure tagged with the log id. Only the end of
                    // the loop body sets success to true.
                    responseObj["success"] = false
                    responseObj["logId"] = targetId
                    // 校验当前设备码
                    if (machineCode2 != uni_getStorageSync("deviceInfo")) {
                        responseObj["messsage"] = "machine_code2 != machine_code"
                        responseArray.element.push(responseObj)
                        return@lab
                    }
                    // 根据日志类型处理
                    when(logType) {
                        "GOODS_SKU" -> {
                            // 解析日志体
                            when(operate) { "ADD","EDIT","SYNC" -> {
                                // Removes the '<' and '>' characters from the body text with the
                                // UTS replace extension before parsing. A null parse result is
                                // reported below in the same way as a missing cId.
                                var bodyObj = JSON.parseObject(bodyValue.replace("<","").replace(">",""))

                                // The safe call keeps a null bodyObj from throwing here, but a cId
                                // that is present and is not a string fails this cast.
                                var cId1 = bodyObj?.get("cId") as String?
                                if (bodyObj == null || cId1 == null) {
                                    responseObj["messsage"] = "cId == null"
                                    responseArray.element.push(responseObj)
                                    return@lab
                                };
                                // 根据 cId 判断是新增还是更新
                                var cProduct2 = productService.getByUid(cId1)
                                // The log's own operate does not decide this. If
                                // productService.getByUid finds a product for cId1 the row becomes
                                // EDIT, otherwise ADD, so SYNC is handled like the other two.
                                var operate2 = "ADD"
                                if (cProduct2 != null) {
                                    operate2 = "EDIT"
                                }
                                // 组装 SKU 数据
                                var goodsId: Any? = if (bodyObj["goodsId"] != null) bodyObj["goodsId"] else ""
                                var spuId: Any? = if (bodyObj["skuId"] != null) bodyObj["skuId"] else ""
                                var spec_name: Any? = if (bodyObj["specName"] != null) bodyObj["specName"] else ""
                                var ads: Any? = if (bodyObj["ads"] != null) bodyObj["ads"] else ""

                                var kds: Any? = if (bodyObj["kds"] != null) bodyObj["kds"] else ""
                                var printer: Any? = if (bodyObj["printer"] != null) bodyObj["printer"] else ""
                                var categoryUId: Any? = if (bodyObj["cCategoryUId"] != null) bodyObj["cCategoryUId"] else ""

                                // 商品信息
                                console.log("-------------------------------------------------");
                                // Text fields are cast after defaulting and numeric fields are
                                // cast to Number, so a value of the wrong JSON type throws outside
                                // the insert and update try blocks and escapes the handler. For
                                // example, a body without price or marketEnable gives price 0.0
                                // and marketEnable 1.
                                var goods_name = (if (bodyObj["goodsName"] != null) bodyObj["goodsName"] else "") as String
                                var goods_name_kitchen_print = if (bodyObj["goodsNameKitchenPrint"] != null) bodyObj["goodsNameKitchenPrint"] as Number else 0;
                                var goods_name_zh = if (bodyObj["goodsNameZh"] != null) bodyObj["goodsNameZh"] as String else ""

                                var goods_name_zh_kitchen_print = if (bodyObj["goodsNameZhKitchenPrint"] != null) bodyObj["goodsNameZhKitchenPrint"] as Number else 0
                                var goods_name_es = if (bodyObj["goodsNameEs"] != null) bodyObj["goodsNameEs"] as String else ""

                                var goods_name_es_kitchen_print = if (bodyObj["goodsNameEsKitchenPrint"] != null) bodyObj["goodsNameEsKitchenPrint"] as Number else 0
                                var goods_name_en = if (bodyObj["goodsNameEn"] != null) bodyObj["goodsNameEn"] as String else ""

                                var goods_name_en_kitchen_print = if (bodyObj["goodsNameEnKitchenPrint"] != null) bodyObj["goodsNameEnKitchenPrint"] as Number else 0
                                var sn = if (bodyObj["sn"] != null) bodyObj["sn"] as String else ""
                                var price = if (bodyObj["price"] != null) bodyObj["price"] as Number else 0.0
                                var cost = if (bodyObj["cost"] != null) bodyObj["cost"] as Number else 0.0
                                var pin_yin = if (bodyObj["pinYin"] != null) bodyObj["pinYin"] else ""
                                var tax = if (bodyObj["tax"] != null) bodyObj["tax"] as Number else 0
                                var quantity = if (bodyObj["quantity"] != null) bodyObj["quantity"] as Number else 0
                                var marketEnable = if (bodyObj["marketEnable"] != null) bodyObj["marketEnable"] as Number else 1
                                var code = if (bodyObj["code"] != null) bodyObj["code"] else ""
                                var level = bodyObj["level"]
                                var sellerId = if (bodyObj["sellerId"] != null) bodyObj["sellerId"] else ""
                                var attribute7 = if (bodyObj["attribute7"] != null) bodyObj["attribute7"] else ""

                                // Fixed values: the stock limits, the flags and purchase_price are
                                // written only on ADD, while attribute10 goes into both the ADD
                                // and EDIT rows.
                                var max_Stock = 0      // 最大库存
                                var min_stock = 0      // 最小库存
                                var is_point = 1        // 是否积分
                                var is_discount = 1     // 是否折扣
                                var is_gift = 0         // 是否赠送
                                var is_supplier = 0     // 是否供应商
                                var is_case = 0         // 是否散装
                                var nostock = 0         // 无库存

                                var purchase_price = 0
                                var attribute10 = 0


                                console.log("goods_name >>> ",goods_name)
                                // 如果是新增商品
                                if(operate2 == "ADD"){
                                    console.log("============== ADD ================")
                                    // The new row stores cId1 as uId, the same value passed to
                                    // getByUid and matched by the EDIT where clause. It also
                                    // stores spuId as both s_id and id.
                                    var addSql = UTSJSONObject()
                                    addSql["uId"] = cId1

                                    // sku id
                                    addSql["s_id"] = spuId
                                    addSql["userId"] = sellerId

                                    addSql["name"] = goods_name
                                    addSql["nameZh"] = goods_name_zh
                                    addSql["nameEs"] = goods_name_es
                                    addSql["nameEn"] = goods_name_en

                                    addSql["barcode"] = sn
                                    addSql["buyPrice"] = cost
                                    addSql["sellPrice"] = price
                                    addSql["stock"] = quantity

                                    addSql["maxStock"] = max_Stock
                                    addSql["minStock"] = min_stock

                                    // price fills sellPrice, sellPrice2 and customerPrice alike.
                                    addSql["sellPrice2"] = price
                                    addSql["customerPrice"] = price
                                    addSql["isPoint"] = is_point
                                    addSql["isCustomerDiscount"] = is_discount
                                    addSql["enable"] = marketEnable
                                    addSql["isGift"] = is_gift

                                    addSql["categoryUId"] = categoryUId
                                    addSql["supplierUId"] = is_supplier   // 供应商ID


                                    addSql["isCaseProduct"] = is_case
                                    addSql["nostock"] = nostock

                                    addSql["attribute1"] = "n"
                                    addSql["attribute5"] = goodsId
                                    addSql["attribute6"] = spec_name
                                    addSql["attribute7"] = attribute7
                                    addSql["attribute10"] = attribute10

                                    // sn is written as both barcode and FullBarcode.
                                    addSql["FullBarcode"] = sn
                                    addSql["id"] = spuId
                                    addSql["tax"] = tax
                                    addSql["purchasePrice"] = purchase_price // 成本价
                                    addSql["pinyin"] = pin_yin

                                    addSql["shortcut"] = code
                                    addSql["printer"] = printer
                                    addSql["kds"] = kds
                                    addSql["ads"] = ads

                                    console.log("aaaaaaaaaaaaaaaaaaaaaaaa");
                                    try {
                                        // The same object serves as both the column data and the
                                        // bind values, as in PendingOrderTransaction.
                                        insert(ExecInsertOptions("product", addSql, addSql))
                                    }catch (error: Throwable) {
                                        // A failed insert is logged and the row is reported with
                                        // success false, skipping the success mark below.
                                        console.log("=======================================================")
                                        console.log(error)
                                        console.log("=======================================================")
                                        responseArray.element.push(responseObj)
                                        // idx must be advanced before continue, because the
                                        // increment at the end of the loop body is skipped.
                                        // Without it the same row would be retried endlessly.
                                        idx = idx + 1
                                        continue
                                    }

                                }else if(operate2 == "EDIT"){
                                    console.log("============== EDIT ================")
                                    // EDIT writes fewer columns than ADD. uId, maxStock, minStock,
                                    // sellPrice2, isPoint, isCustomerDiscount, isGift,
                                    // supplierUId, isCaseProduct, nostock, attribute1 and
                                    // purchasePrice are left out.
                                    var editSql = UTSJSONObject();
                                    editSql["s_id"] = spuId
                                    editSql["userId"] = sellerId

                                    editSql["name"] = goods_name
                                    editSql["nameZh"] = goods_name_zh
                                    editSql["nameEs"] = goods_name_es
                                    editSql["nameEn"] = goods_name_en

                                    editSql["barcode"] = sn
                                    editSql["buyPrice"] = cost
                                    editSql["sellPrice"] = price
                                    editSql["stock"] = quantity

                                    editSql["categoryUId"] = categoryUId

                                    editSql["attribute5"] = goodsId
                                    editSql["attribute6"] = spec_name
                                    editSql["attribute7"] = attribute7
                                    editSql["attribute10"] = attribute10

                                    editSql["FullBarcode"] = sn
                                    editSql["id"] = spuId
                                    editSql["tax"] = tax

                                    editSql["customerPrice"] = price
                                    editSql["pinyin"] = pin_yin
                                    editSql["enable"] = marketEnable

                                    editSql["shortcut"] = code
                                    editSql["printer"] = printer
                                    editSql["kds"] = kds
                                    editSql["ads"] = ads

                                    // For example, a cId of ab'c yields the condition uId='ab''c'.
                                    try {
                                        // 单引号转义，避免拼接的 where 条件被破坏
                                        update(ExecUpdateOptions("product", editSql, "uId='"+cId1.replaceText("'", "''")+"'", bind = editSql))
                                    }catch (error: Throwable){
                                        // A failed update is logged, and the row is reported with
                                        // success false.
                                        console.log("=======================================================")
                                        console.log(error)
                                        console.log("=======================================================")
                                        responseArray.element.push(responseObj)
                                        // As in the ADD branch, idx advances here so the failed
                                        // row is not processed again.
                                        idx = idx + 1
                                        continue
                                    }
                                }

                            } }
                        }
                    }
                    // Reached by every row that did not leave early. This includes log types other
                    // than GOODS_SKU and operates other than ADD, EDIT and SYNC, which are marked
                    // successful without any database write.
                    responseObj["success"] = true
                    responseArray.element.push(responseObj)
                    idx = idx + 1
                }
            };

            // Sent once per invocation after the loop, with every collected response as data. The
            // URL is the configured chypos_api base plus the callback path, the method is GET, and
            // service goes to the complete callback.
            uni_request<UTSArray<UTSJSONObject>>(RequestOptions<Any>(url = config.api.chypos_api + "/chypos-api/pos/v1/push/log/callback",
                data = ChyposSyncLogServiceSyncFromCloudBody3(responseArray),
                header = ChyposSyncLogServiceSyncFromCloud1(),
                method = "GET",
                success = ChyposSyncLogServiceSyncFromCloudBody4,
                fail = ChyposSyncLogServiceSyncFromCloudBody5,
                complete = ChyposSyncLogServiceSyncFromCloudBody6(service)))
        }
    }
}
