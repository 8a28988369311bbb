/*
 * Splits chosen items off a table's pending order into a new table status and a new pending order.
 * The executor checks the owner and the table status first. It then builds one batch of inserts:
 * the copied table status, the copied order, and one item row per split line. It runs that batch
 * through api.batchOper. Next it opens the database with PendingOrderTotalsUpdate, which queues
 * the new order's totals into a fresh list, and runs that list as a second batch. Outcomes go to
 * resolve as a Result.
 */
package uni.UNIBAA4358

import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts.UTSPromise
import io.dcloud.uts.div
import io.dcloud.uts.plus
import uts.sdk.modules.uxSqlite.OpenDatabaseOptions
import uts.sdk.modules.uxSqlite.openDatabase

/**
 * Promise executor; the init block at the end stores the constructor arguments in the fields, in
 * this order: table status uid, api, items to split.
 */
class SplitPendingOrderAction(uniqueAccessArgument1: String, uniqueAccessArgument2: PendingOrderApi, uniqueAccessArgument3: UTSArray<PendingOrderItem>) : Function2<Function1<Result<String>, Unit>, Function1<Any, Unit>, Unit> {
	override fun invoke(resolve: Function1<Result<String>, Unit>, reject: Function1<Any, Unit>) {
		val tableStatusUid = tableStatusUid
		val api = api
		val splitPendingOrderItemList = splitPendingOrderItemList
		// Returns inside this anonymous function end only this function, and each of those returns
		// calls resolve first.
		run(fun(): Unit {
			try {
				val owner = ownerService.getOwner()
				if (owner == null) {
					resolve(Result.error("未获取到用户信息，请先同步用户数据"))
					return
				}
				val tableStatus = tableStatusService.getByUid(tableStatusUid)
				if (tableStatus == null) {
					resolve(Result.error("获取桌台状态失败"))
					return
				}
				// From here on the table status and its order must exist; a null throws, and the
				// catch resolves it as an error.
				val pendingOrderUid = tableStatus.pendingOrderUid!!
				val pendingOrder = pendingOrderService.getByUid(pendingOrderUid)!!
				val userId = owner.userId
				// Declared var because a new list replaces it before the second batch.
				var batchDBOpers: UTSArray<BatchDBOper> = UTSArray<BatchDBOper>()
				/************* TableStatus 插入***************/
				// 生成新桌台ID
				val newTableStatusUid = generateId()
				// 生成新流水单ID
				val newPendingOrderUid = generateId()
				// 获取源数据
				val regionUid = tableStatus.regionUid
				val tableUid = tableStatus.tableUid
				val peopleCount = tableStatus.peopleCount
				val childrenCount = tableStatus.childrenCount
				val status = tableStatus.status
				val cashierUid = tableStatus.cashierUid
				val updatedDateTime = getCurrentDateTime()
				val createdDateTime = getCurrentDateTime()
				val customerUid = tableStatus.customerUid
				val isPrepare = tableStatus.isPrepare
				val sourceType = tableStatus.sourceType
				val sourceUid = tableStatus.sourceUid
				// Apart from the new uids, group, order link and timestamps, the table status
				// fields are copied unchanged from the source.
				val rowVersion = tableStatus.rowVersion
				// 创建TableStatus数据
				val tgObj = UTSJSONObject()
				tgObj.set("userId", userId)
				tgObj.set("uid", newTableStatusUid)
				tgObj.set("regionUid", regionUid)
				tgObj.set("tableUid", tableUid)
				tgObj.set("peopleCount", peopleCount)
				tgObj.set("childrenCount", childrenCount)
				tgObj.set("status", status)
				tgObj.set("pendingOrderUid", newPendingOrderUid)
				tgObj.set("cashierUid", cashierUid)
				tgObj.set("updatedDateTime", updatedDateTime)
				tgObj.set("createdDateTime", createdDateTime)
				tgObj.set("customerUid", customerUid)
				tgObj.set("isPrepare", isPrepare)
				tgObj.set("SourceType", sourceType)
				tgObj.set("SourceUid", sourceUid)
				tgObj.set("rowVersion", rowVersion)
				// groupUid of the new table status is its own uid, and the new order's groupUid
				// gets the same value, which ties the two rows together.
				tgObj.set("groupUid", newTableStatusUid)
				batchDBOpers.push(BatchDBOper("insert", "tablestatus", tgObj, ""))
				/************* PendingOrder 插入***************/
				// 获取源数据
				val wipeZero = pendingOrder.wipeZero
				val discount = pendingOrder.discount
				val promotionDiscount = pendingOrder.promotionDiscount
				val manualDiscount = pendingOrder.manualDiscount
				val serviceFee = pendingOrder.serviceFee
				val totalProfit = pendingOrder.totalProfit
				// Money and quantity start as the source order's values. The second batch then
				// overwrites totalAmount, unpaidAmount, quantity and both version columns with
				// sums over the new order's items.
				val totalAmount = pendingOrder.totalAmount
				val unpaidAmount = pendingOrder.unpaidAmount
				val taxAmount = pendingOrder.taxAmount
				val originalTotalAmount = pendingOrder.originalTotalAmount
				val receivedAmount = pendingOrder.receivedAmount
				val poPeopleCount = pendingOrder.peopleCount
				val poCustomerUid = pendingOrder.customerUid
				val poCashierUid = pendingOrder.cashierUid
				val poTableUid = pendingOrder.tableUid
				val poRegionUid = pendingOrder.regionUid
				val sourceNumber = pendingOrder.sourceNumber
				val poSourceType = pendingOrder.sourceType
				val poSourceUid = pendingOrder.sourceUid
				val state = pendingOrder.state
				val poCreatedDateTime = getCurrentDateTime()
				val poUpdatedDateTime = getCurrentDateTime()
				val quantity = pendingOrder.quantity
				val poRowVersion = pendingOrder.rowVersion
				val serviceFeeState = pendingOrder.serviceFeeState
				val oriServiceFee = pendingOrder.oriServiceFee
				// 创建PendingOrder数据
				val poObj = UTSJSONObject()
				poObj.set("uid", newPendingOrderUid)
				poObj.set("userId", userId)
				poObj.set("wipeZero", wipeZero)
				poObj.set("discount", discount)
				poObj.set("promotionDiscount", promotionDiscount)
				poObj.set("manualDiscount", manualDiscount)
				poObj.set("serviceFee", serviceFee)
				poObj.set("totalProfit", totalProfit)
				poObj.set("totalAmount", totalAmount)
				poObj.set("unpaidAmount", unpaidAmount)
				poObj.set("taxAmount", taxAmount)
				poObj.set("originalTotalAmount", originalTotalAmount)
				poObj.set("receivedAmount", receivedAmount)
				poObj.set("peopleCount", poPeopleCount)
				poObj.set("customerUid", poCustomerUid)
				poObj.set("cashierUid", poCashierUid)
				poObj.set("tableUid", poTableUid)
				poObj.set("regionUid", poRegionUid)
				poObj.set("sourceType", poSourceType)
				poObj.set("sourceUid", poSourceUid)
				poObj.set("sourceNumber", sourceNumber)
				poObj.set("state", state)
				poObj.set("createdDateTime", poCreatedDateTime)
				poObj.set("updatedDateTime", poUpdatedDateTime)
				poObj.set("tableStatusUid", newTableStatusUid)
				poObj.set("quantity", quantity)
				poObj.set("rowVersion", poRowVersion)
				// fullRowVersion starts equal to the source rowVersion.
				poObj.set("fullRowVersion", poRowVersion)
				poObj.set("serviceFeeState", serviceFeeState)
				poObj.set("oriServiceFee", oriServiceFee)
				poObj.set("groupUid", newTableStatusUid)
				batchDBOpers.push(BatchDBOper("insert", "pendingOrder", poObj, ""))
				/************* PendingOrderItem 插入***************/
				var totalMoney: Number = 0
				// Every line of this split shares one batch uid and one timestamp, and that
				// timestamp is used as both its created and its updated time.
				val batchUid = generateId()
				val batchDateTime = getCurrentDateTime()
				for (pItem in splitPendingOrderItemList) {
					// Each split line gets a fresh uid; no batch here changes the source item
					// rows.
					val uid = generateId()
					val productUid = pItem.productUid
					val isNullCodeProduct = pItem.isNullCodeProduct
					val buyPrice = pItem.buyPrice
					val systemPrice = pItem.systemPrice
					val sellPrice = pItem.sellPrice
					val promotionalPrice = pItem.promotionalPrice
					val customerPrice = pItem.customerPrice
					val customerDiscount = pItem.customerDiscount
					val manualDiscount = pItem.manualDiscount
					val promotionDiscount = pItem.promotionDiscount
					// The new line's quantity is the split quantity, not the item's full quantity;
					// a null splitQuantity throws when asserted below and ends as Result.error.
					val quantity = pItem.splitQuantity
					val sellPriceWithoutTax = pItem.sellPriceWithoutTax
					val taxFee = pItem.taxFee
					val promotionComboGroupBatchNo = pItem.promotionComboGroupBatchNo
					val promotionComboGroupUid = pItem.promotionComboGroupUid
					val promotionComboGroupQuantity = pItem.promotionComboGroupQuantity
					val promotionComboGroupName = pItem.promotionComboGroupName
					val promotionComboGroupSystemPrice = pItem.promotionComboGroupSystemPrice
					val promotionComboGroupSellPrice = pItem.promotionComboGroupSellPrice
					val promotionComboGroupRuleUid = pItem.promotionComboGroupRuleUid
					val productName = pItem.productName
					val barcode = pItem.barcode
					val scanBarcode = pItem.scanBarcode
					val totalProfit = pItem.totalProfit
					// Base subtotal is the promotional price times the split quantity, for example
					// 12.5 × 2 = 25.
					val subTotal = multiply(promotionalPrice, quantity)
					val orderBatch = pItem.orderBatch
					val discountDetails = pItem.discountDetails
					val dishesStatus = pItem.dishesStatus
					val productAttributes = pItem.productAttributes
					val productAttributeSubtotal = pItem.productAttributeSubtotal
					val remark = pItem.remark
					// The item's attribute subtotal is its whole line's; the split takes its share:
					// 6 for 4 pieces, split 2, gives 3, so the stored subTotal is 25 + 3 = 28.
					val attributeSubtotal = roundToPrecision(multiply(productAttributeSubtotal, quantity!!) / pItem.quantity, 2)
					val subTotal2 = subTotal + attributeSubtotal
					totalMoney = totalMoney + attributeSubtotal
					val PostData: UTSJSONObject = UTSJSONObject()
					PostData["userId"] = userId
					PostData["uid"] = uid
					PostData["pendingOrderUid"] = newPendingOrderUid
					PostData["productUid"] = productUid
					PostData["isNullCodeProduct"] = isNullCodeProduct
					PostData["buyPrice"] = buyPrice
					PostData["systemPrice"] = systemPrice
					PostData["sellPrice"] = sellPrice
					PostData["promotionalPrice"] = promotionalPrice
					PostData["customerPrice"] = customerPrice
					PostData["customerDiscount"] = customerDiscount
					PostData["manualDiscount"] = manualDiscount
					PostData["promotionDiscount"] = promotionDiscount
					// Stored as the new line's total: its share of the item's attribute subtotal.
					PostData["productAttributeSubtotal"] = attributeSubtotal
					PostData["quantity"] = quantity
					PostData["sellPriceWithoutTax"] = sellPriceWithoutTax
					PostData["taxFee"] = taxFee
					PostData["promotionComboGroupBatchNo"] = promotionComboGroupBatchNo
					PostData["promotionComboGroupUid"] = promotionComboGroupUid
					PostData["promotionComboGroupQuantity"] = promotionComboGroupQuantity
					PostData["promotionComboGroupName"] = promotionComboGroupName
					PostData["promotionComboGroupSystemPrice"] = promotionComboGroupSystemPrice
					PostData["promotionComboGroupSellPrice"] = promotionComboGroupSellPrice
					PostData["PromotionComboGroupRuleUid"] = promotionComboGroupRuleUid
					PostData["productName"] = productName
					PostData["barcode"] = barcode
					PostData["scanBarcode"] = scanBarcode
					PostData["totalProfit"] = totalProfit
					PostData["subTotal"] = subTotal2
					PostData["orderBatchUid"] = batchUid
					PostData["orderBatch"] = orderBatch
					PostData["productAttributes"] = productAttributes
					PostData["discountDetails"] = discountDetails
					PostData["dishesStatus"] = dishesStatus
					PostData["createdDateTime"] = batchDateTime
					PostData["remark"] = remark
					PostData["updatedDateTime"] = batchDateTime
					batchDBOpers.push(BatchDBOper("insert", "pendingOrderItem", PostData, ""))
				}
				// The first batch holds the inserts in order: table status, pending order, then
				// items that reference newPendingOrderUid. A failed first batch ends with Result.error.
				if (!api.batchOper(batchDBOpers)) {
					// The first batch failed, so the promise resolves with an error whose message
					// is empty.
					resolve(Result.error(""))
					return
				}
				// A fresh list is needed because the callback pushes into the list it receives,
				// and the second batch must hold only the totals update.
				batchDBOpers = UTSArray<BatchDBOper>()
				// The second batchOper reads this same list, so it contains the totals update only
				// once the open callback has run.
				val options = OpenDatabaseOptions("posDB", null, PendingOrderTotalsUpdate(newPendingOrderUid, batchDBOpers))
				openDatabase(options)
				val result = api.batchOper(batchDBOpers)
				UTSPromise(PendingOrderApiSplitPendingOrder113)
				if (result) {
					resolve(Result.success(""))
				}
				resolve(Result.error(""))
			} catch (error: Throwable) {
				// Null assertions and anything thrown by the services or batches end here, with
				// the message or, when that is null, the throwable's text.
				resolve(Result.error(error.message ?: error.toString()))
			}
		})
	}
	/**
	 * Set in the init block below from the constructor arguments.
	 */
	private val tableStatusUid: String
	private val api: PendingOrderApi
	private val splitPendingOrderItemList: UTSArray<PendingOrderItem>
	init {
		this.tableStatusUid = uniqueAccessArgument1
		this.api = uniqueAccessArgument2
		this.splitPendingOrderItemList = uniqueAccessArgument3
	}
}
