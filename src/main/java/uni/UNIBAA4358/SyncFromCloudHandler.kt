/*
 * Applies cloud sync logs to the local product table and reports the outcome of each log back to
 * the server. The handler reads the data array from the shared result Ref and builds one callback
 * entry per log, which starts as failed. A log for another machine, an unparsable body, a missing
 * cId or a failing write marks that entry and stops the loop. Otherwise a GOODS_SKU log becomes an
 * insert or an update, chosen by whether productService already knows the cId. When the array is
 * non-empty, the collected entries are sent in one GET request, and its complete callback receives
 * the service.
 */
package uni.UNIBAA4358

import io.dcloud.uniapp.extapi.getStorageSync
import io.dcloud.uts.JSON
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts.console
import io.dcloud.uts.gson.reflect.TypeToken
import io.dcloud.uts.replace

import kotlin.jvm.internal.Ref

import uts.sdk.modules.DCloudUniNetwork.NetworkManager
import uts.sdk.modules.DCloudUniNetwork.RequestNetworkListener
import uts.sdk.modules.DCloudUniNetwork.RequestOptions
import uts.sdk.modules.uxSqlite.ExecInsertOptions
import uts.sdk.modules.uxSqlite.ExecUpdateOptions
import uts.sdk.modules.uxSqlite.UxSqlSuccess
import uts.sdk.modules.uxSqlite.insert
import uts.sdk.modules.uxSqlite.update

/**
 * result is read only when the callback fires, so the Ref must already hold the cloud response
 * with its data array by then. The res argument is not used.
 */
internal class SyncFromCloudHandler(private val result: Ref.ObjectRef<UTSJSONObject>, private val service: ChyposSyncLogService1): (UxSqlSuccess) -> Unit {
    override fun invoke(res: UxSqlSuccess) {
        // A missing data key or a non-array value makes this cast throw. An empty array skips both
        // the local writes and the report request.
        val arr = (result.element.get("data") as UTSArray<*>);
        if (arr.length.toInt() > 0) {
            // Holds one entry per processed log, in processing order. It is wrapped in a Ref so
            // that the request data object built below can read it.
            val logCallback = Ref.ObjectRef<UTSArray<UTSJSONObject>>();
            logCallback.element = UTSArray<UTSJSONObject>();
            var i = 0;
            while (i < arr.length.toInt()) {
                // Each field is cast straight to String, so a missing or non-string id, type,
                // operate, body or machineCode throws out of the handler before any report is
                // sent.
                val data = arr[i] as UTSJSONObject;
                val logId = data.get("id") as String;
                val type = data.get("type") as String;
                val operate = data.get("operate") as String;
                val body = data.get("body") as String;
                val machine_code = data.get("machineCode") as String;
                // Every entry begins with success false and is only flipped to true at the end of
                // the loop body. The failure text is always stored under the key messsage, so
                // whoever reads the report must use that spelling.
                val callbackItem = UTSJSONObject();
                callbackItem.set("success", false);
                callbackItem.set("logId", logId);
                // a log for another device stops processing of the remaining logs
                if (machine_code != getStorageSync("deviceInfo") as? String) {
                    // If the stored deviceInfo is missing or not a String, the safe cast yields
                    // null, and every log is then treated as belonging to another machine.
                    callbackItem.set("messsage", "machine_code2 != machine_code");
                    logCallback.element.push(callbackItem);
                    // Entries already pushed stay in the report, but logs after this one get no
                    // entry at all.
                    break;
                }
                // Any other type or operate value falls through to the success marking with no
                // local write. For SYNC, just as for ADD and EDIT, the local lookup rather than
                // operate decides between insert and update.
                if (type == "GOODS_SKU" && (operate == "ADD" || operate == "EDIT" || operate == "SYNC")) {
                    var action: String? = null;
                    // Every < and > is removed before parsing, including any that appear inside
                    // string values of the body.
                    val jsonStr = body.replace("<", "").replace(">", "");
                    // A null parse result is reported as failed and stops processing of the
                    // remaining logs.
                    val product = JSON.parseObject(jsonStr);
                    if (product == null) {
                        callbackItem.set("messsage", "body is not a JSON object");
                        logCallback.element.push(callbackItem);
                        break;
                    }
                    // cId is used as the local product uId. A missing value fails the log, and a
                    // present non-string value throws.
                    val gCusUId = product.get("cId") as String?;
                    if (gCusUId == null) {
                        callbackItem.set("messsage", "cId == null");
                        logCallback.element.push(callbackItem);
                        break;
                    }
                    // A row found for the cId turns the log into an update, and no row turns it
                    // into an insert. For example, a cId with no local product gives ADD even when
                    // operate is EDIT.
                    val temp = productService.getByUid(gCusUId);
                    action = if (temp != null) {
                        "EDIT";
                    } else {
                        "ADD";
                    }
                    // Text-like fields fall back to an empty string through ?:. The numeric fields
                    // below use explicit null checks so that they can be cast to Number, and a
                    // present value of the wrong kind throws.
                    val attribute5 = product.get("goodsId") ?: "";
                    val s_id = product.get("skuId") ?: "";
                    console.log("-------------------------------------------------");
                    val attribute6 = product.get("specName") ?: "";
                    var price: Number = 0.0;
                    var cost: Number = 0.0;
                    // goodsName defaults to an empty string, but a present non-string value
                    // throws.
                    val name = (product.get("goodsName") ?: "") as String;
                    // Without marketEnable the product is written with enable 1.
                    val enable = if (product.get("marketEnable") != null) {
                        product.get("marketEnable")!! as Number;
                    } else {
                        1;
                    };
                    // Each kitchen-print flag defaults to 0 and each translated name defaults to
                    // an empty string when its key is absent.
                    val goodsNameKitchenPrint = if (product.get("goodsNameKitchenPrint") != null) {
                        product.get("goodsNameKitchenPrint")!! as Number;
                    } else {
                        0;
                    };
                    val goodsNameZh = if (product.get("goodsNameZh") != null) {
                        product.get("goodsNameZh")!! as String;
                    } else {
                        "";
                    };
                    val goodsNameZhKitchenPrint = if (product.get("goodsNameZhKitchenPrint") != null) {
                        product.get("goodsNameZhKitchenPrint")!! as Number;
                    } else {
                        0;
                    };
                    val goodsNameEs = if (product.get("goodsNameEs") != null) {
                        product.get("goodsNameEs")!! as String;
                    } else {
                        "";
                    };
                    val goodsNameEsKitchenPrint = if (product.get("goodsNameEsKitchenPrint") != null) {
                        product.get("goodsNameEsKitchenPrint")!! as Number;
                    } else {
                        0;
                    };
                    val goodsNameEn = if (product.get("goodsNameEn") != null) {
                        product.get("goodsNameEn")!! as String;
                    } else {
                        "";
                    };
                    val goodsNameEnKitchenPrint = if (product.get("goodsNameEnKitchenPrint") != null) {
                        product.get("goodsNameEnKitchenPrint")!! as Number;
                    } else {
                        0;
                    };
                    // sn fills both barcode and FullBarcode in the row.
                    val barcode = if (product.get("sn") != null) {
                        product.get("sn")!! as String;
                    } else {
                        "";
                    };
                    // price and cost keep 0.0 when absent. price also feeds sellPrice2 and
                    // customerPrice, so a price of 12.5 gives 12.5 in all three.
                    if (product.get("price") != null) {
                        price = product.get("price")!! as Number;
                    }
                    if (product.get("cost") != null) {
                        cost = product.get("cost")!! as Number;
                    }
                    val stock = if (product.get("quantity") != null) {
                        product.get("quantity")!! as Number;
                    } else {
                        0;
                    };
                    val pinyin = product.get("pinYin") ?: "";
                    val tax = if (product.get("tax") != null) {
                        product.get("tax")!! as Number;
                    } else {
                        0;
                    };
                    val categoryId = product.get("cCategoryUId") ?: "";
                    val shortcut = product.get("code") ?: "";
                    val level = product.get("level");
                    val printer = product.get("printer") ?: "";
                    val kitchen = product.get("kds") ?: "";
                    val label = product.get("ads") ?: "";
                    val sellerId = product.get("sellerId") ?: "";
                    // These fixed values go only into inserts, apart from attribute10, which both
                    // paths write as 0.
                    val maxStock = 0;
                    val minStock = 0;
                    val sellPrice2 = price;
                    val customerPrice = price;
                    val isPoint = 1;
                    val isCustomerDiscount = 1;
                    val isGift = 0;
                    val supplierUId = 0;
                    val isCaseProduct = 0;
                    val nostock = 0;
                    val purchasePrice = 0;
                    // attribute7 is copied under the same key, defaulting to an empty string.
                    val sexo = product.get("attribute7") ?: "";
                    val attribute10 = 0;
                    console.log("goods_name >>> ", name);
                    if (action == "ADD") {
                        console.log("============== ADD ================");
                        // uId comes from cId only on insert, because the update path finds the row
                        // by uId instead. Both id and s_id take the skuId value.
                        val insertContent = UTSJSONObject();
                        insertContent.set("uId", gCusUId);
                        insertContent.set("s_id", s_id);
                        insertContent.set("userId", sellerId);
                        insertContent.set("name", name);
                        insertContent.set("nameZh", goodsNameZh);
                        insertContent.set("nameEs", goodsNameEs);
                        insertContent.set("nameEn", goodsNameEn);
                        insertContent.set("barcode", barcode);
                        insertContent.set("buyPrice", cost);
                        insertContent.set("sellPrice", price);
                        insertContent.set("stock", stock);
                        insertContent.set("maxStock", maxStock);
                        insertContent.set("minStock", minStock);
                        insertContent.set("sellPrice2", sellPrice2);
                        insertContent.set("customerPrice", customerPrice);
                        insertContent.set("isPoint", isPoint);
                        insertContent.set("isCustomerDiscount", isCustomerDiscount);
                        insertContent.set("enable", enable);
                        insertContent.set("isGift", isGift);
                        insertContent.set("categoryUId", categoryId);
                        insertContent.set("supplierUId", supplierUId);
                        insertContent.set("isCaseProduct", isCaseProduct);
                        insertContent.set("nostock", nostock);
                        // attribute1 is set to n only when a row is first inserted, and updates
                        // leave it as it is.
                        insertContent.set("attribute1", "n");
                        insertContent.set("attribute5", attribute5);
                        insertContent.set("attribute6", attribute6);
                        insertContent.set("attribute7", sexo);
                        insertContent.set("attribute10", attribute10);
                        insertContent.set("FullBarcode", barcode);
                        insertContent.set("id", s_id);
                        insertContent.set("tax", tax);
                        insertContent.set("purchasePrice", purchasePrice);
                        insertContent.set("pinyin", pinyin);
                        insertContent.set("shortcut", shortcut);
                        insertContent.set("printer", printer);
                        insertContent.set("kds", kitchen);
                        insertContent.set("ads", label);
                        val logErrorContent = insertContent;
                        console.log("aaaaaaaaaaaaaaaaaaaaaaaa");
                        // A failing insert is logged, reported as failed and stops processing of
                        // the remaining logs.
                        try {
                            insert(ExecInsertOptions("product", insertContent, logErrorContent));
                        } catch (e: Throwable) {
                            console.log("=======================================================");
                            console.log(e);
                            console.log("=======================================================");
                            callbackItem.set("messsage", "insert failed");
                            logCallback.element.push(callbackItem);
                            break;
                        }
                    } else if (action == "EDIT") {
                        console.log("============== EDIT ================");
                        // An update writes a subset of the insert fields. It leaves uId, maxStock,
                        // minStock, sellPrice2, the isPoint, isCustomerDiscount, isGift and
                        // isCaseProduct flags, supplierUId, nostock, purchasePrice and attribute1
                        // unchanged.
                        val updateContent = UTSJSONObject();
                        updateContent.set("s_id", s_id);
                        updateContent.set("userId", sellerId);
                        updateContent.set("name", name);
                        updateContent.set("nameZh", goodsNameZh);
                        updateContent.set("nameEs", goodsNameEs);
                        updateContent.set("nameEn", goodsNameEn);
                        updateContent.set("barcode", barcode);
                        updateContent.set("buyPrice", cost);
                        updateContent.set("sellPrice", price);
                        updateContent.set("stock", stock);
                        updateContent.set("categoryUId", categoryId);
                        updateContent.set("attribute5", attribute5);
                        updateContent.set("attribute6", attribute6);
                        updateContent.set("attribute7", sexo);
                        updateContent.set("attribute10", attribute10);
                        updateContent.set("FullBarcode", barcode);
                        updateContent.set("id", s_id);
                        updateContent.set("tax", tax);
                        updateContent.set("customerPrice", customerPrice);
                        updateContent.set("pinyin", pinyin);
                        updateContent.set("enable", enable);
                        updateContent.set("shortcut", shortcut);
                        updateContent.set("printer", printer);
                        updateContent.set("kds", kitchen);
                        updateContent.set("ads", label);
                        val logErrorContent = updateContent;
                        // quotes in the id are doubled so it stays inside the SQL literal
                        val editFiless = "uId='" + gCusUId.replace("'", "''", ignoreCase = false) + "'";
                        // Handled like the insert: errors are logged and reported as failed.
                        try {
                            // For a cId of a'b the where text becomes uId='a''b', which matches
                            // every product row with that uId.
                            update(ExecUpdateOptions("product", updateContent, editFiless, null, null, logErrorContent));
                        } catch (e: Throwable) {
                            console.log("=======================================================");
                            console.log(e);
                            console.log("=======================================================");
                            callbackItem.set("messsage", "update failed");
                            logCallback.element.push(callbackItem);
                            break;
                        }
                    }
                }
                // Reached when every check and write passed, or when the log needed no local
                // write. The index only advances here, because each failure path breaks out of the
                // loop instead.
                callbackItem.set("success", true);
                logCallback.element.push(callbackItem);
                i++;
            }
            // The report is sent even when the loop stopped early, and it then carries entries
            // only up to the log that failed or was foreign.
            val url = config.api.chypos_api + "/chypos-api/pos/v1/push/log/callback";
            val header = RequestHeaders();
            // The request is sent as GET with the collected entries as data. The complete callback
            // is given the service instance.
            val options = RequestOptions(url = url, data = ChyposSyncLogSyncFromCloudData(logCallback), header = header, method = "GET", success = ChyposSyncLogSyncFromCloudSuccess, fail = ChyposSyncLogSyncFromCloudFail, complete = ChyposSyncLogSyncFromCloudRetry(service));
            // An anonymous TypeToken subclass keeps the generic response type for parsing (the
            // response is only logged).
            val type = object : TypeToken<Any>() {}.getType();
            val clazz = object : TypeToken<Any>() {}.rawType.name;
            NetworkManager.getInstance().request(options, RequestNetworkListener(options, type, clazz));
        }
    }
}
