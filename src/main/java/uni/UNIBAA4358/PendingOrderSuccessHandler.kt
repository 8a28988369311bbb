/*
 * Applies a server's pending-order sync response to the local posDB database. Each entry in the
 * response's data array carries an oper. For a and u, the entry is rebuilt as a pendingOrder row
 * plus, when items are present, its pendingOrderItem rows; these are queued as BatchDBOper steps
 * and run as one transaction through PendingOrderTransaction. For d, the order and its items are
 * deleted by direct SQL. Entries are handled in array order inside one openDatabase callback, and
 * a shared success flag, cleared by any caught exception, decides whether
 * service.syncServerPendingOrder runs at the end. A response whose success field is false touches
 * no table and passes its message to E.
 */
package uni.UNIBAA4358

import io.dcloud.uts.JSON
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts._uA
import io.dcloud.uts._uO
import io.dcloud.uts.compareTo
import io.dcloud.uts.console
import io.dcloud.uts.toString_number_nullable
import kotlin.jvm.internal.Ref
import uts.sdk.modules.DCloudUniNetwork.RequestSuccess
import uts.sdk.modules.uxSqlite.ExecSQLOptions
import uts.sdk.modules.uxSqlite.ExecTransactionOptions
import uts.sdk.modules.uxSqlite.OpenDatabaseOptions
import uts.sdk.modules.uxSqlite.UxSqlSuccess
import uts.sdk.modules.uxSqlite.execSQL
import uts.sdk.modules.uxSqlite.openDatabase
import uts.sdk.modules.uxSqlite.transaction

// 定义 成功回调 - 对比逻辑
class PendingOrderSuccessHandler(private val service: ChyposSyncLogService) : Function1<RequestSuccess<Any>, Unit> {
    override fun invoke(res: RequestSuccess<Any>) {
        // res.data is cast straight to a JSON object, so a body of another shape throws before any
        // branch runs. The name item is reused below for each entry and again for each line item.
        var item = res.data as UTSJSONObject

        // success must be a non-null Boolean for this check. Everything applied below runs only in
        // the openDatabase success callback, so if posDB fails to open, nothing is written and no
        // reload follows.
        if (item.get("success") as Boolean) {
            // 查询数据库
            openDatabase(OpenDatabaseOptions(name = "posDB", success = { res: UxSqlSuccess ->
                //对比逻辑
                var orderReq = item.get("data") as UTSArray<UTSJSONObject>
                if (orderReq.length > 0) {
                    // Stays true unless one of the catch blocks below fires; only then is the
                    // final reload skipped. A rollback reported by the transaction is logged but
                    // does not clear it.
                    var success = true
                    var i = 0
                    while (i < orderReq.length) {
                        var item = orderReq.get(i);
                        // uid and oper are cast outside the try blocks, so a missing or non-string
                        // value throws out of the whole callback instead of failing just this
                        // entry.
                        var uid = item.get("uid") as String;
                        var oper = item.get("oper") as String;
                        // Only a, u and d are acted on; an entry with any other oper value is left
                        // untouched and the loop moves on.
                        if (oper == "a" || oper == "u") {

                            try {
                                // Collects the steps for this one entry. They run together as one
                                // transaction, so a failure inside it rolls back the order row and
                                // its items alike.
                                var batch = UTSArray<BatchDBOper>();
                                var pendingOrderData = item.get("pending_order") as UTSJSONObject;
                                var pendingUid = pendingOrderData.get("uid") as String;
                                // Builds an SQL string literal by doubling single quotes, e.g. uid
                                // ab'c becomes 'ab''c'. It is used only in where clauses; the row
                                // data carries pendingUid unquoted.
                                var quotedPendingUid = "'" + pendingUid.replace("'", "''") + "'";
                                // 查询是否存在 更改为编辑状态
                                var pendingOrder = pendingOrderService.getByUid(pendingUid);
                                // The server's a or u is overridden by what exists locally. An
                                // entry sent as a for an order already stored becomes an update,
                                // and one sent as u for an unknown order becomes an insert.
                                if (pendingOrder != null) {
                                    oper = "u";
                                } else {
                                    oper = "a";
                                }

                                // These four values are cast to String? below. A missing key or
                                // null becomes an empty string, and a value of another type throws
                                // into this entry's catch.
                                var tableStatusUid = pendingOrderData.get("table_status_uid")
                                var cashierUid = pendingOrderData.get("cashier_uid");
                                var customerUid = pendingOrderData.get("customer_uid");
                                var groupUid = pendingOrderData.get("group_uid");

                                // get() 获取不到值时用 ?: 给个默认值
                                tableStatusUid = (tableStatusUid as String?) ?: ""
                                cashierUid = (cashierUid as String?) ?: ""
                                customerUid = (customerUid as String?) ?: ""
                                groupUid = (groupUid as String?) ?: ""

                                // pendingOrder 数据
                                var orderData = UTSJSONObject();
                                orderData.set("uid", pendingUid)
                                orderData.set("userId", pendingOrderData.get("user_id"))
                                orderData.set("wipeZero", pendingOrderData.get("wipe_zero"))
                                orderData.set("discount", pendingOrderData.get("discount"))
                                orderData.set("promotionDiscount", pendingOrderData.get("promotion_discount"))
                                orderData.set("manualDiscount", pendingOrderData.get("manual_discount"))
                                orderData.set("serviceFee", pendingOrderData.get("service_fee"))
                                orderData.set("totalProfit", pendingOrderData.get("total_profit"))
                                orderData.set("totalAmount", pendingOrderData.get("total_amount"))
                                orderData.set("unpaidAmount", pendingOrderData.get("unpaid_amount"))
                                orderData.set("taxAmount", pendingOrderData.get("tax_amount"))
                                orderData.set("originalTotalAmount", pendingOrderData.get("original_total_amount"))
                                orderData.set("receivedAmount", pendingOrderData.get("received_amount"))
                                orderData.set("peopleCount", pendingOrderData.get("people_count"))
                                orderData.set("remark", pendingOrderData.get("remark"))
                                orderData.set("guiders", pendingOrderData.get("guiders"))
                                orderData.set("customerUid", customerUid);
                                orderData.set("cashierUid", cashierUid);
                                orderData.set("tableUid", pendingOrderData.get("table_uid"))
                                orderData.set("regionUid", pendingOrderData.get("region_uid"))
                                orderData.set("orderTagUids", pendingOrderData.get("order_tag_uids"))
                                orderData.set("sourceType", pendingOrderData.get("source_type"))
                                orderData.set("sourceUid", pendingOrderData.get("source_uid"))
                                orderData.set("sourceNumber", pendingOrderData.get("source_number"))
                                orderData.set("state", pendingOrderData.get("state"))
                                orderData.set("createdDateTime", pendingOrderData.get("created_date_time"))
                                orderData.set("updatedDateTime", pendingOrderData.get("updated_date_time"))
                                orderData.set("lock", pendingOrderData.get("lock"))
                                // This cast cannot fail, because the value was already replaced by
                                // a string above; the same holds for groupUid.
                                orderData.set("tableStatusUid", tableStatusUid as String)
                                orderData.set("quantity", pendingOrderData.get("quantity"))
                                orderData.set("deposit", pendingOrderData.get("deposit"))
                                orderData.set("tempCustomerAddress", pendingOrderData.get("temp_customer_address"))
                                orderData.set("rowVersion", pendingOrderData.get("row_version"))
                                orderData.set("fullRowVersion", pendingOrderData.get("full_row_version"))
                                orderData.set("serviceFeeState", pendingOrderData.get("service_fee_state"))
                                orderData.set("oriServiceFee", pendingOrderData.get("ori_service_fee"))
                                orderData.set("groupUid", groupUid as String)
                                orderData.set("serviceFeeInfos", pendingOrderData.get("service_fee_infos"))
                                orderData.set("ticketReferFrom", pendingOrderData.get("ticket_refer_from"))
                                orderData.set("additionalInfo", pendingOrderData.get("additional_info"))
                                orderData.set("customerRewardPoint", pendingOrderData.get("customer_reward_point"))
                                orderData.set("orderNo", pendingOrderData.get("order_no"))
                                orderData.set("isFreeDiscount", pendingOrderData.get("is_free_discount"))


                                // The order step is queued first, ahead of any item steps, so each
                                // entry yields exactly one insert or one update of pendingOrder.
                                if (oper == "a") {
                                    batch.push(
                                            BatchDBOper(
                                                    operation = "insert",
                                                    tableName = "pendingOrder",
                                                    data = orderData,
                                                    whereClause = ""
                                            )
                                    )
                                }
                                else if (oper == "u") {

                                    // The update targets the row whose uid equals the quoted
                                    // literal, e.g. uid='ab''c', and writes every mapped field.
                                    batch.push(
                                            BatchDBOper(
                                                    operation = "update",
                                                    tableName = "pendingOrder",
                                                    data =  orderData,
                                                    whereClause = "uid=" + quotedPendingUid
                                            )
                                    )
                                }

                                // This reads from the server entry, not from pending_order.
                                var orderItems = item["pending_order_items"] as UTSArray<Any?>?

                                // With a missing or empty item list, the existing local items are
                                // left as they are, and no delete or insert is queued.
                                if(orderItems != null && orderItems.length >0 ){
                                    // 因为 item是修改即删除 所以需要删除符合条件的所有数据 自增不需要

                                    // 构造 where sql
                                    batch.push(
                                            BatchDBOper(
                                                    operation = "delete",
                                                    tableName = "pendingOrderItem",
                                                    data =  null,
                                                    whereClause = "pendingOrderUid=" + quotedPendingUid
                                            )
                                    )

                                    // The delete of all items for this order is queued before
                                    // these inserts, so the item set is replaced wholesale;
                                    // reversing the order would remove the rows just inserted.
                                    for (j in orderItems.indices){

                                        var itemData= orderItems[j] as UTSJSONObject;
                                        // Parsing the item uid as a Long makes a non-numeric uid
                                        // throw, which fails the whole entry through the catch
                                        // below before the batch is run.
                                        var uid = (itemData["uid"] as String).toLong();

                                        // Only the item fields are mapped here, and the row keeps
                                        // the item uid in its original string form rather than the
                                        // parsed number.
                                        var item =  UTSJSONObject()
                                        item.set("userId", itemData.get("user_id"))
                                        item.set("uid", itemData["uid"])
                                        item.set("pendingOrderUid", itemData.get("pending_order_uid"))
                                        item.set("productUid", itemData.get("product_uid"))
                                        item.set("isNullCodeProduct", itemData.get("is_null_code_product"))
                                        item.set("buyPrice", itemData.get("buy_price"))
                                        item.set("systemPrice", itemData.get("system_price"))
                                        item.set("sellPrice", itemData.get("sell_price"))
                                        item.set("promotionalPrice", itemData.get("promotional_price"))
                                        item.set("customerPrice", itemData.get("customer_price"))
                                        item.set("customerDiscount", itemData.get("customer_discount"))
                                        item.set("manualDiscount", itemData.get("manual_discount"))
                                        item.set("promotionDiscount", itemData.get("promotion_discount"))
                                        item.set("productAttributeSubtotal", itemData.get("product_attribute_subtotal"))
                                        item.set("discountedProductAttributeSubtotal", itemData.get("discounted_product_attribute_subtotal"))
                                        item.set("quantity", itemData.get("quantity"))
                                        item.set("sellPriceWithoutTax", itemData.get("sell_price_without_tax"))
                                        item.set("taxFee", itemData.get("tax_fee"))
                                        item.set("promotionComboGroupBatchNo",  itemData.get("promotion_combo_group_batch_no"))
                                        item.set("promotionComboGroupUid", itemData.get("promotion_combo_group_uid"))
                                        item.set("promotionComboGroupQuantity", itemData.get("promotion_combo_group_quantity"))
                                        item.set("promotionComboGroupName", itemData.get("promotion_combo_group_name"))
                                        item.set("promotionComboGroupSystemPrice", itemData.get("promotion_combo_group_system_price"))
                                        item.set("promotionComboGroupSellPrice", itemData.get("promotion_combo_group_sell_price"))
                                        item.set("PromotionComboGroupRuleUid", itemData.get("promotion_combo_group_rule_uid"))
                                        item.set("productName", itemData.get("product_name"))
                                        item.set("barcode", itemData.get("barcode"))
                                        item.set("scanBarcode", itemData.get("scan_barcode"))
                                        item.set("totalProfit", itemData.get("total_profit"))
                                        item.set("subTotal", itemData.get("sub_total"))
                                        item.set("giveReason", itemData.get("give_reason"))
                                        item.set("orderBatchUid", itemData.get("order_batch_uid"))
                                        item.set("orderBatch", itemData.get("order_batch"))
                                        item.set("productAttributes", itemData.get("product_attributes"))
                                        item.set("guiders", itemData.get("guiders"))
                                        item.set("discountDetails", itemData.get("discount_details"))
                                        item.set("dishesStatus", itemData.get("dishes_status"))
                                        item.set("kitchenStatus", itemData.get("kitchen_status"))
                                        item.set("createdDateTime", itemData.get("created_date_time"))
                                        item.set("remark", itemData.get("remark"))
                                        item.set("updatedDateTime", itemData.get("updated_date_time"))
                                        item.set("additionalInfo", itemData.get("additional_info"))
                                        item.set("isWaitWeigh", itemData.get("is_wait_weigh"))
                                        item.set("thirdCouponInfoUid", itemData.get("third_coupon_info_uid"))

                                        // Each item becomes its own insert step. For example, 3
                                        // items give 5 steps in all: the order step, one delete
                                        // and three inserts.
                                        batch.push(
                                                BatchDBOper(
                                                        operation = "insert",
                                                        tableName = "pendingOrderItem",
                                                        data = item,
                                                        whereClause = ""
                                                )
                                        )

                                    }

                                }

                                // 执行数据库操作
                                if (batch.length > 0) {


                                    // batch always holds at least the order step here, since oper
                                    // was forced to a or u above. The transaction runs inside a
                                    // second openDatabase callback, with batch handed to
                                    // PendingOrderTransaction inside a Ref.ObjectRef.
                                    openDatabase(OpenDatabaseOptions(name = "posDB", success = { res: UxSqlSuccess ->
                                        // uxSqlite has no batch call with per-operation results: the batch runs as one transaction, and a rollback is reported as one result.
                                        val batchOk = transaction(ExecTransactionOptions(operations = PendingOrderTransaction(service, Ref.ObjectRef<UTSArray<BatchDBOper>>().apply { element = batch })))
                                        var batchResults = if (batchOk) UTSArray<UTSJSONObject>() else _uA(_uO("result" to false, "message" to "事务回滚"));

                                        println("batchDBOper===================")
                                        console.log(batchResults)
                                        var j = 0
                                        while (j < batchResults.length) {
                                            // batchResults is empty after a commit and holds one
                                            // entry with result false after a rollback, so this
                                            // loop reports at most one message.
                                            var item = batchResults[j]
                                            // 操作失败记录错误
                                            if (item !== null && item.get("result") != null) {
                                                // Any entry that has a result key counts, whatever
                                                // its value; for the rollback entry, the text
                                                // carries the message 事务回滚.
                                                E("类型【操作】"
                                                        + "原因【"

                                                        + item.get("message")
                                                        + "】"

                                                        + " 异常！！")
                                            }
                                            j++
                                        }
                                    }))
                                }
                            } catch (e: Throwable) {
                                // An exception while building or starting the batch, such as a
                                // failed cast or uid parse, fails only this entry: it clears
                                // success and the loop continues with the next entry.
                                console.log(e)
                                E("订单同步异常【" + e.message + "】")
                                success = false
                            }
                        } else if (oper == "d") {
                            try {
                                // 删除订单及其明细，uid 作为字符串字面量转义后拼接
                                var safeUid = uid.replace("'", "''");
                                var deleteSql = "delete from pendingOrder where uid='" + safeUid + "'";
                                // The order row and its item rows are deleted by two separate
                                // statements outside any transaction, so if the second throws, the
                                // first may already have taken effect.
                                execSQL(ExecSQLOptions(deleteSql));

                                var deleteItemsSql = "delete from pendingOrderItem where pendingOrderUid='" + safeUid + "'";
                                execSQL(ExecSQLOptions(deleteItemsSql));
                            } catch (e: Throwable) {
                                // A failure of either delete is only logged here and clears
                                // success, so the final reload does not run.
                                console.log("=======================================================");
                                console.log(e);
                                console.log("=======================================================");
                                success = false
                            }
                        }
                        i++
                    }

                    // 重新拉取本地数据 重新更新
                    if(success){
                        // Runs once after every entry has been handled, and only when none of them
                        // threw. A response with an empty data array skips it as well.
                        service.syncServerPendingOrder()
                    }
                }
            }));
        } else {
            // A response with success false touches no table; its message value is converted by
            // toString_number_nullable before it is placed into the text.
            E("订单同步异常【" + toString_number_nullable(item.get("message"), 10) + "】")
        }
    }


}
