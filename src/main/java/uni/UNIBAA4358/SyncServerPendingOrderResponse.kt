/*
 * Handles a successful pending-order sync response by mirroring each returned change into the
 * local posDB SQLite database. All records are processed inside an openDatabase success callback,
 * and each is dispatched by its oper code. Add and update records become a per-order batch of
 * insert, update and delete operations handed to BatchTransactionStarter, while delete records run
 * two direct SQL deletes. The service passed in receives every batch and is asked to sync again
 * once a non-empty response was processed without a caught exception.
 */
package uni.UNIBAA4358

import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts.compareTo
import io.dcloud.uts.console
import io.dcloud.uts.inc
import io.dcloud.uts.toString

import uts.sdk.modules.DCloudUniNetwork.RequestSuccess
import uts.sdk.modules.uxSqlite.ExecSQLOptions
import uts.sdk.modules.uxSqlite.OpenDatabaseOptions
import uts.sdk.modules.uxSqlite.UxSqlSuccess
import uts.sdk.modules.uxSqlite.execSQL
import uts.sdk.modules.uxSqlite.openDatabase

/**
 * The service is shared: it goes into every BatchTransactionStarter built below and is asked for
 * the next sync round at the end.
 */
open class SyncServerPendingOrderResponse (private val service: ChyposSyncLogService1) : (RequestSuccess<Any?>) -> Unit {
	override fun invoke(res: RequestSuccess<Any?>) {
		// The response body must be a JSON object and success must be a Boolean; any other shape
		// throws here, before the database is opened.
		val result: UTSJSONObject = res.data as UTSJSONObject;
		if (result.get("success") as Boolean) {
			// All record processing waits for posDB to open; the callback's res parameter shadows
			// the network response and is not read.
			openDatabase(OpenDatabaseOptions(name = "posDB", success = fun(res: UxSqlSuccess) {
				// Cleared by any exception caught below, and it decides whether another sync round
				// starts; the outcome of the batch transactions never feeds back into it.
				var isSuccess = true;
				val data: UTSArray<Any?> = result.get("data") as UTSArray<Any?>;
				var i: Number = 0;
				// An empty data array skips both the loop and the re-sync, so the chain of sync
				// rounds ends when the server returns no records.
				if (data.length > i) {
					while(i < data.length){
						val syncData: UTSJSONObject = data.get(i) as UTSJSONObject;
						// This top-level uid is read only by the delete branch; add and update
						// take the uid from pending_order instead.
						val pendingOrderUid: String = (syncData.get("uid") as String);
						// Declared var because an add is turned into an update when the order
						// already exists; any code other than a, u or d matches no branch, and the
						// record is skipped.
						var oper: String = syncData.get("oper") as String;
						when (oper) {
							"a", "u" -> {
								try {
									// A fresh list per record, so each order is written by its own
									// batch.
									val dboperList: UTSArray<BatchDBOper> = UTSArray<BatchDBOper>();
									val newPendingOrder: UTSJSONObject = syncData.get("pending_order") as UTSJSONObject;
									val newPendingOrderUid: String = newPendingOrder.get("uid") as String;
									// an order that already exists locally is updated instead of inserted
									if (pendingOrderService.getByUid(newPendingOrderUid) != null) {
										oper = "u";
									}
									// Only these four foreign uids default to an empty string when
									// missing or null; every other field is copied as given, null
									// included.
									val newTableStatusUid: String = (newPendingOrder.get("table_status_uid") as String?) ?: "";
									val newCashierUid: String = (newPendingOrder.get("cashier_uid") as String?) ?: "";
									val newCustomerUid: String = (newPendingOrder.get("customer_uid") as String?) ?: "";
									val newGroupUid: String = (newPendingOrder.get("group_uid") as String?) ?: "";
									// Server snake_case keys are mapped to the local camelCase
									// column names, so total_amount is stored as totalAmount.
									val insertOrderData = UTSJSONObject();
									insertOrderData["uid"] = newPendingOrderUid;
									insertOrderData["userId"] = newPendingOrder.get("user_id");
									insertOrderData["wipeZero"] = newPendingOrder.get("wipe_zero");
									insertOrderData["discount"] = newPendingOrder.get("discount");
									insertOrderData["promotionDiscount"] = newPendingOrder.get("promotion_discount");
									insertOrderData["manualDiscount"] = newPendingOrder.get("manual_discount");
									insertOrderData["serviceFee"] = newPendingOrder.get("service_fee");
									insertOrderData["totalProfit"] = newPendingOrder.get("total_profit");
									insertOrderData["totalAmount"] = newPendingOrder.get("total_amount");
									insertOrderData["unpaidAmount"] = newPendingOrder.get("unpaid_amount");
									insertOrderData["taxAmount"] = newPendingOrder.get("tax_amount");
									insertOrderData["originalTotalAmount"] = newPendingOrder.get("original_total_amount");
									insertOrderData["receivedAmount"] = newPendingOrder.get("received_amount");
									insertOrderData["peopleCount"] = newPendingOrder.get("people_count");
									insertOrderData["remark"] = newPendingOrder.get("remark");
									insertOrderData["guiders"] = newPendingOrder.get("guiders");
									insertOrderData["customerUid"] = newCustomerUid;
									insertOrderData["cashierUid"] = newCashierUid;
									insertOrderData["tableUid"] = newPendingOrder.get("table_uid");
									insertOrderData["regionUid"] = newPendingOrder.get("region_uid");
									insertOrderData["orderTagUids"] = newPendingOrder.get("order_tag_uids");
									insertOrderData["sourceType"] = newPendingOrder.get("source_type");
									insertOrderData["sourceUid"] = newPendingOrder.get("source_uid");
									insertOrderData["sourceNumber"] = newPendingOrder.get("source_number");
									insertOrderData["state"] = newPendingOrder.get("state");
									insertOrderData["createdDateTime"] = newPendingOrder.get("created_date_time");
									insertOrderData["updatedDateTime"] = newPendingOrder.get("updated_date_time");
									insertOrderData["lock"] = newPendingOrder.get("lock");
									insertOrderData["tableStatusUid"] = newTableStatusUid;
									insertOrderData["quantity"] = newPendingOrder.get("quantity");
									insertOrderData["deposit"] = newPendingOrder.get("deposit");
									insertOrderData["tempCustomerAddress"] = newPendingOrder.get("temp_customer_address");
									insertOrderData["rowVersion"] = newPendingOrder.get("row_version");
									insertOrderData["fullRowVersion"] = newPendingOrder.get("full_row_version");
									insertOrderData["serviceFeeState"] = newPendingOrder.get("service_fee_state");
									insertOrderData["oriServiceFee"] = newPendingOrder.get("ori_service_fee");
									insertOrderData["groupUid"] = newGroupUid;
									insertOrderData["serviceFeeInfos"] = newPendingOrder.get("service_fee_infos");
									insertOrderData["ticketReferFrom"] = newPendingOrder.get("ticket_refer_from");
									insertOrderData["additionalInfo"] = newPendingOrder.get("additional_info");
									insertOrderData["customerRewardPoint"] = newPendingOrder.get("customer_reward_point");
									insertOrderData["orderNo"] = newPendingOrder.get("order_no");
									insertOrderData["isFreeDiscount"] = newPendingOrder.get("is_free_discount");
									if (oper == "a") {
										// Inserts carry an empty where clause.
										dboperList.push(BatchDBOper(oper = "insert", table = "pendingOrder", data = insertOrderData, where = ""));
									} else if (oper == "u") {
										// The uid is parsed to Long and appended unquoted, so uid
										// "1024" gives the clause uid=1024; a non-numeric uid
										// throws NumberFormatException, which is caught below and
										// clears isSuccess.
										dboperList.push(BatchDBOper(oper = "update", table = "pendingOrder", data = insertOrderData, where = "uid=" + newPendingOrderUid.toLong()));
									}
									val pendingOrderItems: UTSArray<Any?>? = syncData.get("pending_order_items") as UTSArray<Any?>?;
									// Items are replaced wholesale: every local item of the order
									// is deleted, then each server item is inserted in array
									// order. A missing or empty item list adds no delete and
									// leaves the stored items untouched.
									if (pendingOrderItems != null && pendingOrderItems!!.length > 0) {
										dboperList.push(BatchDBOper(oper = "delete", table = "pendingOrderItem", data = null, where = "pendingOrderUid=" + newPendingOrderUid.toLong()));
										var j: Number = 0;
										while(j < pendingOrderItems!!.length){
											val pendingOrderItem: UTSJSONObject = pendingOrderItems!!.get(j) as UTSJSONObject;
											// throws on a non-numeric item uid
											(pendingOrderItem.get("uid") as String).toLong();
											val insertData = UTSJSONObject();
											// Each item stores its own pending_order_uid field,
											// not the parent uid used in the delete clause above.
											insertData["userId"] = pendingOrderItem.get("user_id");
											insertData["uid"] = pendingOrderItem.get("uid");
											insertData["pendingOrderUid"] = pendingOrderItem.get("pending_order_uid");
											insertData["productUid"] = pendingOrderItem.get("product_uid");
											insertData["isNullCodeProduct"] = pendingOrderItem.get("is_null_code_product");
											insertData["buyPrice"] = pendingOrderItem.get("buy_price");
											insertData["systemPrice"] = pendingOrderItem.get("system_price");
											insertData["sellPrice"] = pendingOrderItem.get("sell_price");
											insertData["promotionalPrice"] = pendingOrderItem.get("promotional_price");
											insertData["customerPrice"] = pendingOrderItem.get("customer_price");
											insertData["customerDiscount"] = pendingOrderItem.get("customer_discount");
											insertData["manualDiscount"] = pendingOrderItem.get("manual_discount");
											insertData["promotionDiscount"] = pendingOrderItem.get("promotion_discount");
											insertData["productAttributeSubtotal"] = pendingOrderItem.get("product_attribute_subtotal");
											insertData["discountedProductAttributeSubtotal"] = pendingOrderItem.get("discounted_product_attribute_subtotal");
											insertData["quantity"] = pendingOrderItem.get("quantity");
											insertData["sellPriceWithoutTax"] = pendingOrderItem.get("sell_price_without_tax");
											insertData["taxFee"] = pendingOrderItem.get("tax_fee");
											insertData["promotionComboGroupBatchNo"] = pendingOrderItem.get("promotion_combo_group_batch_no");
											insertData["promotionComboGroupUid"] = pendingOrderItem.get("promotion_combo_group_uid");
											insertData["promotionComboGroupQuantity"] = pendingOrderItem.get("promotion_combo_group_quantity");
											insertData["promotionComboGroupName"] = pendingOrderItem.get("promotion_combo_group_name");
											insertData["promotionComboGroupSystemPrice"] = pendingOrderItem.get("promotion_combo_group_system_price");
											insertData["promotionComboGroupSellPrice"] = pendingOrderItem.get("promotion_combo_group_sell_price");
											insertData["PromotionComboGroupRuleUid"] = pendingOrderItem.get("promotion_combo_group_rule_uid");
											insertData["productName"] = pendingOrderItem.get("product_name");
											insertData["barcode"] = pendingOrderItem.get("barcode");
											insertData["scanBarcode"] = pendingOrderItem.get("scan_barcode");
											insertData["totalProfit"] = pendingOrderItem.get("total_profit");
											insertData["subTotal"] = pendingOrderItem.get("sub_total");
											insertData["giveReason"] = pendingOrderItem.get("give_reason");
											insertData["orderBatchUid"] = pendingOrderItem.get("order_batch_uid");
											insertData["orderBatch"] = pendingOrderItem.get("order_batch");
											insertData["productAttributes"] = pendingOrderItem.get("product_attributes");
											insertData["guiders"] = pendingOrderItem.get("guiders");
											insertData["discountDetails"] = pendingOrderItem.get("discount_details");
											insertData["dishesStatus"] = pendingOrderItem.get("dishes_status");
											insertData["kitchenStatus"] = pendingOrderItem.get("kitchen_status");
											insertData["createdDateTime"] = pendingOrderItem.get("created_date_time");
											insertData["remark"] = pendingOrderItem.get("remark");
											insertData["updatedDateTime"] = pendingOrderItem.get("updated_date_time");
											insertData["additionalInfo"] = pendingOrderItem.get("additional_info");
											insertData["isWaitWeigh"] = pendingOrderItem.get("is_wait_weigh");
											insertData["thirdCouponInfoUid"] = pendingOrderItem.get("third_coupon_info_uid");
											dboperList.push(BatchDBOper(oper = "insert", table = "pendingOrderItem", data = insertData, where = ""));
											j++;
										}
									}
									// Always true at this point, because one order operation was
									// pushed for both a and u. The list is wrapped in a
									// Ref.ObjectRef, which is the type BatchTransactionStarter
									// takes, and the batch runs on a second openDatabase call.
									if (dboperList.length > 0) {
										openDatabase(OpenDatabaseOptions(name = "posDB", success = BatchTransactionStarter(service, kotlin.jvm.internal.Ref.ObjectRef<UTSArray<BatchDBOper>>().also { it.element = dboperList })));
									}
								}
								catch (e: Throwable) {
									// A failure in one record is logged and its message passed to
									// E; the loop then continues with the next record.
									console.log(e);
									E("订单同步异常【" + e.message + "】");
									isSuccess = false;
								}
							}
							"d" -> {
								try {
									// The uid must parse as a Long: "77" deletes the order row
									// uid=77 and then its items with pendingOrderUid=77. The two
									// statements run separately, outside any batch.
									val deleteUid: Long = pendingOrderUid.toLong();
									execSQL(ExecSQLOptions(sql = "delete from pendingOrder where uid=" + deleteUid));
									execSQL(ExecSQLOptions(sql = "delete from pendingOrderItem where pendingOrderUid=" + deleteUid));
								}
								catch (e: Throwable) {
									console.log("=======================================================");
									console.log(e);
									console.log("=======================================================");
									isSuccess = false;
								}
							}
						}
						// Advances for every record, including failed and unmatched ones.
						i++;
					}
					if (isSuccess) {
						// Starts the next sync round; it is skipped if any record threw.
						service.syncServerPendingOrder();
					}
				}
			}));
		} else {
			// When success is false, the server's message is embedded in the text passed to E, and
			// nothing is written or requested again.
			E("订单同步异常【" + result.get("message").toString(10) + "】");
		}
	}
}
