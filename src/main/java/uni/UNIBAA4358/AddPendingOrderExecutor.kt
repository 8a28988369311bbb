/*
 * Turns a cart of plain products and promotion combo groups into pending-order rows for one table
 * and writes them through the API's batch call. invoke first rebuilds each combo group with
 * api.auto_package. It then looks up the table status, the table and the owner, stopping early if
 * any is missing. When no usable pending order exists, it queues a new pendingOrder insert and a
 * tablestatus update, then one pendingOrderItem insert per product and per selected combo item,
 * all under one batchId. The queued list goes to api.batchOper, followed by a second batch built
 * in an openDatabase callback; every outcome, failures included, goes back through resolve as a
 * Result.
 */
package uni.UNIBAA4358

import io.dcloud.uts.JSON
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSError
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts.UTSPromise
import io.dcloud.uts._uA
import io.dcloud.uts.compareTo
import io.dcloud.uts.console
import io.dcloud.uts.div
import io.dcloud.uts.inc
import io.dcloud.uts.minus
import io.dcloud.uts.numberEquals
import io.dcloud.uts.parseFloat
import io.dcloud.uts.plus
import io.dcloud.uts.times

import uts.sdk.modules.uxSqlite.OpenDatabaseOptions
import uts.sdk.modules.uxSqlite.UxSqlSuccess
import uts.sdk.modules.uxSqlite.openDatabase

/**
 * Function object with the shape of a promise executor, so it can be handed to a promise
 * constructor and run by calling invoke with the resolve and reject callbacks.
 */
class AddPendingOrderExecutor : ((Result<String>) -> Unit, (Any?) -> Unit) -> Unit {
	/**
	 * Provides auto_package for rebuilding combo groups, call_subtotal for splitting a group price
	 * across items, and batchOper for writing the queued rows.
	 */
	private val api: PendingOrderApi
	/**
	 * Uid of the table status row that the order is attached to; read in invoke to find the table
	 * and any existing pending order.
	 */
	private val tableStatusUid: String
	/**
	 * Input cart; product entries are pushed into the working list as the same objects, while
	 * combo entries are read to build new groups.
	 */
	private val cartItems: UTSArray<CartItem>
	/**
	 * Works in three steps: normalise the cart, check the lookups and prepare the order header,
	 * then queue and write the item rows; no row is written before the first api.batchOper call.
	 */
	override operator fun invoke(resolve: (Result<String>) -> Unit, _reject: (Any?) -> Unit): Unit {
		try {
			// Products are kept as they are, combo groups are re-packaged into new groups
			val validCartItems: UTSArray<CartItem> = UTSArray<CartItem>()
			// The same counter is reset to 0 and reused for the second pass over validCartItems.
			var i: Number = 0
			while(i < cartItems.length){
				val cartItem: CartItem = cartItems[i]
				// Entries whose type is neither product nor promotionComboGroup are not copied, so
				// the second pass never sees them.
				if (cartItem.type == "product") {
					validCartItems.push(cartItem)
				} else {
					if (cartItem.type == "promotionComboGroup") {
						val groupUid = cartItem.uid
						console.log("cartItem.remark >>>>>>>>>>>>>>>>>>> ", cartItem.remark)
						console.log("promotion_combo_group_uid >>> ", groupUid)
						// Flattens every option package of the group into a single list, keeping
						// only combos with a quantity above zero.
						val menuPromotionComboList: UTSArray<MenuPromotionCombo> = UTSArray()
						var j: Number = 0
						while(j < cartItem.menuPromotionOptionPackageList.length){
							var k: Number = 0
							while(k < cartItem.menuPromotionOptionPackageList[j].menuPromotionComboList.length){
								val combo: MenuPromotionCombo = cartItem.menuPromotionOptionPackageList[j].menuPromotionComboList[k]
								if (combo.quantity > 0) {
									menuPromotionComboList.push(combo)
								}
								k ++
							}
							j ++
						}
						// The group uid and the flat combo list go to auto_package, which returns
						// zero or more groups; an empty result means the original group adds
						// nothing to the order.
						var new_promotion_combo_group_list: UTSArray<MenuPromotionComboGroup> = api.auto_package(groupUid, menuPromotionComboList)
						console.log("new_promotion_combo_group_list >>> ", new_promotion_combo_group_list)
						if (new_promotion_combo_group_list.length > 0) {
							var newGroupIndex: Number = 0
							while(newGroupIndex < new_promotion_combo_group_list.length){
								val newGroup: MenuPromotionComboGroup = new_promotion_combo_group_list[newGroupIndex]
								val group_cart_item: CartItem = transGroupToCartItem(newGroup)
								// Copies the original cart line's remark onto each rebuilt group
								// item.
								group_cart_item.remark = cartItem.remark
								validCartItems.push(group_cart_item)
								newGroupIndex++
							}
						}
					}
				}
				i ++
			}
			// Table status, table and owner are looked up in this order; a missing record resolves
			// an error and returns before anything is queued, so nothing is written.
			val tableStatus = tableStatusService.getByUid(tableStatusUid)
			if (tableStatus == null) {
				resolve(
					Result.error<String>(
						"获取桌台状态失败"
					)
				)
				return
			}
			// The non-null assertion throws if tableUid is null; the catch block then resolves an
			// error carrying the exception message.
			val table = restaurantTableService.getByUid(tableStatus.tableUid!!)
			if (table == null) {
				resolve(
					Result.error<String>(
						"获取桌台信息失败"
					)
				)
				return
			}
			// The owner's userId is stamped on the pending order and on every item row.
			val userInfo = ownerService.getOwner()
			if (userInfo == null) {
				resolve(
					Result.error<String>(
						"未获取到用户信息，请先同步用户数据"
					)
				)
				return
			}
			val userId = userInfo.userId
			var pendingOrderUid: String = ""
			// Collects every insert and update so that they are all passed to api.batchOper in one
			// call.
			var dbOpers: UTSArray<BatchDBOper> = UTSArray()
			// An existing pending order is reused only when the uid is non-empty and its row is
			// still found; a uid whose row is gone falls through to creating a new order.
			if (tableStatus.pendingOrderUid != null && tableStatus.pendingOrderUid != "") {
				pendingOrderUid = tableStatus.pendingOrderUid ?: ""
				val pendingOrder = pendingOrderService.getByUid(pendingOrderUid)
				if (pendingOrder == null) {
					pendingOrderUid = ""
				}
			}
			var isNewPendingOrder: Boolean = false
			// New-order path; isNewPendingOrder also makes each item's orderBatch record a
			// createTable time.
			if (pendingOrderUid == null || pendingOrderUid == "") {
				isNewPendingOrder = true
				pendingOrderUid = generateId()
				val wipeZero: Number = 0
				// The header starts with discount 100 and every amount at zero; nothing in this
				// method later adds the item totals to these fields.
				val discount: Number = 100
				val promotionDiscount: Number = 0
				val manualDiscount: Number = 0
				val serviceFee: Number = 0
				val totalProfit: Number = 0
				val totalAmount: Number = 0
				val taxAmount: Number = 0
				val originalTotalAmount: Number = 0
				val receivedAmount: Number = 0
				val peopleCount: Number = 0
				val customerUid: String = ""
				val cashierUid: String = "832101480292933201"
				val tableUid = tableStatus.tableUid
				val regionUid = tableStatus.regionUid
				val sourceType: Number = 0
				val sourceUid: String = ""
				val sourceNumber: String = ""
				val state: Number = 0
				val createdDateTime: String = getCurrentDateTime()
				val updatedDateTime: String = getCurrentDateTime()
				val tableStatusUid = tableStatus.uid
				val quantity: Number = 0
				val rowVersion: Number = 1
				val serviceFeeState: Number = 0
				val oriServiceFee: Number = 0
				// groupUid holds the table status uid, the same value as tableStatusUid.
				val groupUid = tableStatus.uid
				// Derived from totalAmount, so it also starts at 0.
				val unpaidAmount: Number = totalAmount
				val pendingOrderData = UTSJSONObject()
				pendingOrderData.set("uid", pendingOrderUid)
				pendingOrderData.set("userId", userId)
				pendingOrderData.set("wipeZero", wipeZero)
				pendingOrderData.set("discount", discount)
				pendingOrderData.set("promotionDiscount", promotionDiscount)
				pendingOrderData.set("manualDiscount", manualDiscount)
				pendingOrderData.set("serviceFee", serviceFee)
				pendingOrderData.set("totalProfit", totalProfit)
				pendingOrderData.set("totalAmount", totalAmount)
				pendingOrderData.set("unpaidAmount", unpaidAmount)
				pendingOrderData.set("taxAmount", taxAmount)
				pendingOrderData.set("originalTotalAmount", originalTotalAmount)
				pendingOrderData.set("receivedAmount", receivedAmount)
				pendingOrderData.set("peopleCount", peopleCount)
				pendingOrderData.set("customerUid", customerUid)
				pendingOrderData.set("cashierUid", cashierUid)
				pendingOrderData.set("tableUid", tableUid)
				pendingOrderData.set("regionUid", regionUid)
				pendingOrderData.set("sourceType", sourceType)
				pendingOrderData.set("sourceUid", sourceUid)
				pendingOrderData.set("sourceNumber", sourceNumber)
				pendingOrderData.set("state", state)
				pendingOrderData.set("createdDateTime", createdDateTime)
				pendingOrderData.set("updatedDateTime", updatedDateTime)
				pendingOrderData.set("tableStatusUid", tableStatusUid)
				pendingOrderData.set("quantity", quantity)
				pendingOrderData.set("rowVersion", rowVersion)
				// fullRowVersion starts equal to rowVersion, which is 1.
				pendingOrderData.set("fullRowVersion", rowVersion)
				pendingOrderData.set("serviceFeeState", serviceFeeState)
				pendingOrderData.set("oriServiceFee", oriServiceFee)
				pendingOrderData.set("groupUid", groupUid)
				// The order insert is queued ahead of the tablestatus update and all item inserts;
				// insert operations pass an empty condition string.
				dbOpers.push(BatchDBOper("insert", "pendingOrder", pendingOrderData, ""))
				val tableStatusData = UTSJSONObject()
				// Status 2 together with pendingOrderUid links the table to the new order; the
				// condition is built by appending the uid to "uid=", and the assertion throws if
				// the uid is null.
				tableStatusData.set("status", 2)
				tableStatusData.set("pendingOrderUid", pendingOrderUid)
				dbOpers.push(BatchDBOper(
					"update", "tablestatus", tableStatusData, "uid=" + tableStatus.uid!!
				))
			}
			var attributePrice: Number = 0
			// All product rows share this batchId and batchDateTime; combo rows share the batchId
			// but take their own creation time.
			val batchId: String = generateId()
			var batchDateTime: String = getCurrentDateTime()
			i = 0
			while(i < validCartItems.length){
				val cartItem: CartItem = validCartItems[i]
				if (cartItem.type == "product") {
					val productUid = cartItem.uid!!
					var productName = cartItem.name
					cartItem.isPrint
					// A product that is not found gives sellPrice 0 and a null barcode rather than
					// an error.
					val product = productService.getByUid(productUid)
					val sellPrice: Number = product?.sellPrice ?: 0
					val barcode = product?.barcode
					var manualDiscount: Number = 0
					// Percentage below list price: sellPrice 20 and sourcePrice 15 give
					// (20-15)/20*100 = 25, so promotionDiscount is 75. The zero check avoids
					// dividing by zero, and a sourcePrice above sellPrice gives a negative value.
					if (!numberEquals(sellPrice, 0)) {
						manualDiscount = (sellPrice - cartItem.sourcePrice) / sellPrice * 100
					} else {
						manualDiscount = 0
					}
					val orderItemUid: String = generateId()
					val isNullCodeProduct: Number = 0
					val customerDiscount: Number = 100
					val itemManualDiscount: Number = manualDiscount
					val promotionDiscount: Number = 100 - manualDiscount
					// The assertion throws on a null number, which ends in the catch block.
					val quantity: Number = cartItem.number!!
					val taxFee: Number = 0
					val promotionComboGroupQuantity: Number = 0
					val promotionComboGroupSystemPrice: Number = 0
					val promotionComboGroupSellPrice: Number = 0
					// Appends attribute6 to the name with a dash, for example "Tea" and "Large"
					// become "Tea-Large".
					if (cartItem.attribute6 != null && cartItem.attribute6 != "") {
						productName = "${productName}-${cartItem.attribute6}"
					}
					val totalProfit1: Number = 0
					// Uses the cart's sourcePrice, not the product price: 15 × 2 gives 30.
					var subTotal: Number = multiply(cartItem.sourcePrice, quantity)
					// Records the add-dish action with the batch time; every other action key is
					// null, and createTable is set only when the order was created in this call.
					val orderBatch: UTSJSONObject = object : UTSJSONObject() {
						var addDish = object : UTSJSONObject() {
							var name = "\u6dfb\u52a0\u83dc\u54c1"
							var date = batchDateTime
						}
						var update = null
						var undo = null
						var discount = null
						var delete = null
						var reprint = null
						var print = null
						var exchange = null
						var transfer = null
						var suspend = null
						var unsuspend = null
						var OtherDelete = null
						var OtherUndo = null
						var retreat = null
						var prize = null
						var other = null
						var cancelTable = null
						var restoreTable = null
						var createTable = if (isNewPendingOrder) batchDateTime else null
						var order_change = null
					}
					var discountDetails: String
					// Details are written only for a positive discount. With sellPrice 20,
					// sourcePrice 15 and quantity 2, the unit discount is 5 and the total discount
					// 10; unitPrice comes from cartItem.price.
					if (manualDiscount > 0) {
						val unitDiscountPrice1: Number = sellPrice - cartItem.sourcePrice
						val totalDiscountPrice1: Number = multiply(unitDiscountPrice1, quantity)
						val unitPrice1: Number = cartItem.price
						val totalPrice1: Number = multiply(unitPrice1, quantity)
						discountDetails = JSON.stringify(_uA(object : UTSJSONObject() {
							var discount = manualDiscount
							var unitDiscountPrice = unitDiscountPrice1
							var totalDiscountPrice = totalDiscountPrice1
							var unitPrice = unitPrice1
							var totalPrice = totalPrice1
						}))
					} else {
						discountDetails = "[]"
					}
					val dishesStatus: Number = 0
					val orderRemark = cartItem.remark
					// Stays the literal string "null" when the cart line has no props.
					var productAttributes: String = "null"
					var totalAttributePrice: Number = 0
					if (cartItem.props.length > 0) {
						val attributes: UTSArray<UTSJSONObject> = UTSArray<UTSJSONObject>()
						for (attrUid in cartItem.props) {
							// A missing attribute throws, the catch block resolves its message,
							// and no row from this call is written.
							val productAttribute = productAttributeService.getByUid(attrUid) ?: throw (UTSError(
								"未获取到口味信息[${attrUid}]"
							))
							attributes.push(object : UTSJSONObject() {
								var uid = productAttribute.uid
								var attributeValue = productAttribute.attributeValue
								var count = quantity
							})
							// attributeValue is parsed as a number and summed per unit: values 1
							// and 2 give 3, quantity 2 gives productAttributeSubtotal 6, and the
							// stored subTotal becomes 30 + 6 = 36.
							totalAttributePrice += parseFloat(productAttribute.attributeValue!!)
						}
						productAttributes = JSON.stringify(attributes)
					}
					val productAttributeSubtotal: Number = multiply(totalAttributePrice, quantity)
					val attributeSubTotal: Number = subTotal + productAttributeSubtotal
					attributePrice += productAttributeSubtotal
					val orderItemData = UTSJSONObject()
					orderItemData.set("userId", userId)
					orderItemData.set("uid", orderItemUid)
					orderItemData.set("pendingOrderUid", pendingOrderUid)
					orderItemData.set("productUid", productUid)
					orderItemData.set("isNullCodeProduct", isNullCodeProduct)
					// buyPrice, systemPrice, sellPrice, customerPrice and sellPriceWithoutTax all
					// take the product's sellPrice, while promotionalPrice takes the cart's
					// sourcePrice.
					orderItemData.set("buyPrice", sellPrice)
					orderItemData.set("systemPrice", sellPrice)
					orderItemData.set("sellPrice", sellPrice)
					orderItemData.set("promotionalPrice", cartItem.sourcePrice)
					orderItemData.set("customerPrice", sellPrice)
					orderItemData.set("customerDiscount", customerDiscount)
					orderItemData.set("manualDiscount", itemManualDiscount)
					orderItemData.set("promotionDiscount", promotionDiscount)
					orderItemData.set("productAttributeSubtotal", productAttributeSubtotal)
					orderItemData.set("quantity", quantity)
					orderItemData.set("sellPriceWithoutTax", sellPrice)
					orderItemData.set("taxFee", taxFee)
					orderItemData.set("promotionComboGroupBatchNo", "")
					orderItemData.set("promotionComboGroupUid", "")
					orderItemData.set("promotionComboGroupQuantity", promotionComboGroupQuantity)
					orderItemData.set("promotionComboGroupName", "")
					orderItemData.set("promotionComboGroupSystemPrice", promotionComboGroupSystemPrice)
					orderItemData.set("promotionComboGroupSellPrice", promotionComboGroupSellPrice)
					orderItemData.set("PromotionComboGroupRuleUid", "")
					orderItemData.set("productName", productName)
					orderItemData.set("barcode", barcode)
					orderItemData.set("scanBarcode", barcode)
					orderItemData.set("totalProfit", totalProfit1)
					orderItemData.set("subTotal", attributeSubTotal)
					orderItemData.set("orderBatchUid", batchId)
					orderItemData.set("orderBatch", orderBatch)
					orderItemData.set("productAttributes", productAttributes)
					orderItemData.set("discountDetails", discountDetails)
					orderItemData.set("dishesStatus", dishesStatus)
					orderItemData.set("createdDateTime", batchDateTime)
					orderItemData.set("remark", orderRemark)
					// A fixed minimum date-time string is stored instead of the current time.
					orderItemData.set("updatedDateTime", "0001-01-01 00:00:00")
					dbOpers.push(BatchDBOper(
						"insert", "pendingOrderItem", orderItemData, ""
					))
				} else {
					// Each group takes three passes over its option packages: sum the list prices,
					// split the group price across items, then queue one row per selected combo.
					if (cartItem.type == "promotionComboGroup") {
						val promotionComboGroupUid = cartItem.uid
						// Each rebuilt group counts as one unit, so its total sell price is
						// comboPrice + totalAdditionAmount, for example 50 + 5 = 55.
						val promotionComboGroupQuantity: Number = 1
						val promotionComboGroupName = cartItem.name
						val comboPrice: Number = cartItem.comboPrice
						cartItem.totalAmount
						val totalAdditionAmount: Number = cartItem.totalAdditionAmount
						cartItem.totalTastesAmount
						cartItem.remark
						val promotionComboGroupMenuPromotionOptionPackageList: UTSArray<MenuPromotionOptionPackage> = cartItem.menuPromotionOptionPackageList
						val promotionComboGroupSellPrice: Number = comboPrice + totalAdditionAmount
						val promotionComboGroupTotalSellPrice: Number = promotionComboGroupSellPrice * promotionComboGroupQuantity
						// Counts the selected combos and sums their list prices: A at 30 × 1 and B
						// at 20 × 1 give a count of 2 and a subtotal of 50.
						var comboGroupItemCount: Number = 0
						var comboGroupSubtotal: Number = 0
						var m: Number = 0
						while(m < promotionComboGroupMenuPromotionOptionPackageList.length){
							var n: Number = 0
							while(n < promotionComboGroupMenuPromotionOptionPackageList[m].menuPromotionComboList.length){
								val combo: MenuPromotionCombo = promotionComboGroupMenuPromotionOptionPackageList[m].menuPromotionComboList[n]
								val comboProductUid = combo.productUid
								val comboQuantity: Number = combo.quantity
								val product = productService.getByUid(comboProductUid)
								val sellPrice: Number = product?.sellPrice ?: 0
								if (comboQuantity > 0) {
									comboGroupItemCount += 1
									comboGroupSubtotal += sellPrice * comboQuantity
								}
								n ++
							}
							m ++
						}
						// Spread the group price over the selected combo items
						var remainingSellPrice: Number = promotionComboGroupTotalSellPrice
						// Numbers only the selected combos; together with the amount still
						// unassigned it is passed to call_subtotal, which works out each share.
						var itemIndex: Number = 0
						m = 0
						while(m < promotionComboGroupMenuPromotionOptionPackageList.length){
							var n: Number = 0
							while(n < promotionComboGroupMenuPromotionOptionPackageList[m].menuPromotionComboList.length){
								val combo: MenuPromotionCombo = promotionComboGroupMenuPromotionOptionPackageList[m].menuPromotionComboList[n]
								val comboProductUid = combo.productUid
								val comboQuantity: Number = combo.quantity
								val product = productService.getByUid(comboProductUid)
								val sellPrice: Number = product?.sellPrice ?: 0
								// Each combo is reset first, so a zero-quantity combo keeps its
								// list price and a subTotal of 0; the third pass reads these
								// fields.
								combo.promotionalPrice = sellPrice
								combo.subTotal = 0
								if (comboQuantity > 0) {
									val subTotal: Number = api.call_subtotal(promotionComboGroupTotalSellPrice, remainingSellPrice, comboGroupSubtotal, comboGroupItemCount, sellPrice, comboQuantity, itemIndex)
									console.log("sub_total >>>>>>>>>> ", subTotal)
									// Unit price is the share divided by quantity, for example 33
									// / 3 = 11, and the remainder falls from 55 to 22 before the
									// next call.
									val promotionalPrice: Number = subTotal / comboQuantity
									remainingSellPrice -= subTotal
									combo.subTotal = subTotal
									combo.promotionalPrice = promotionalPrice
									itemIndex += 1
								}
								n ++
							}
							m ++
						}
						// One batch number per group, shared by every item row of that group,
						// while each row still gets its own uid.
						val promotionComboGroupBatchNo: String = generateId()
						m = 0
						while(m < promotionComboGroupMenuPromotionOptionPackageList.length){
							var n: Number = 0
							while(n < promotionComboGroupMenuPromotionOptionPackageList[m].menuPromotionComboList.length){
								val combo: MenuPromotionCombo = promotionComboGroupMenuPromotionOptionPackageList[m].menuPromotionComboList[n]
								val comboProductUid = combo.productUid
								val comboQuantity: Number = combo.quantity
								val itemPromotionSellPrice = combo.promotionalPrice
								val itemTotalAmount = combo.subTotal
								val orderRemark = combo.remark
								// n must be advanced before continue, otherwise the inner loop
								// would stop moving forward.
								if (numberEquals(comboQuantity, 0)) {
									n ++
									continue
								}
								// A missing product leaves buyPrice, name and barcode null; only
								// customerPrice falls back to 0.
								val product = productService.getByUid(comboProductUid)
								val buyPrice = product?.sellPrice
								val barcode = product?.barcode
								var productName = product?.name
								val attribute6 = product?.attribute6
								val comboOrderItemUid: String = generateId()
								val isNullCodeProduct: Number = 0
								val customerDiscount: Number = 100
								val manualDiscount: Number = 0
								val promotionDiscount: Number = 0
								val taxFee: Number = 0
								// The rule uid comes from the group cart item, so every combo row
								// in the group carries the same value.
								val promotionRuleUid = cartItem.promotionRuleUid
								if (attribute6 != null && attribute6 != "") {
									productName = "${productName}-${attribute6}"
								}
								val totalProfit1: Number = 0
								// Each combo row takes its own timestamp, unlike product rows,
								// which all use batchDateTime.
								var comboItemCreatedDateTime = getCurrentDateTime()
								val orderBatch: UTSJSONObject = object : UTSJSONObject() {
									var addDish = object : UTSJSONObject() {
										var name = "\u6dfb\u52a0\u83dc\u54c1"
										var date = comboItemCreatedDateTime
									}
									var update = null
									var undo = null
									var discount = null
									var delete = null
									var reprint = null
									var print = null
									var exchange = null
									var transfer = null
									var suspend = null
									var unsuspend = null
									var OtherDelete = null
									var OtherUndo = null
									var retreat = null
									var prize = null
									var other = null
									var cancelTable = null
									var restoreTable = null
									var createTable = if (isNewPendingOrder) comboItemCreatedDateTime else null
									var order_change = null
								}
								val dishesStatus: Number = 0
								var productAttributes: String = "null"
								var attrTotalPrice: Number = 0
								// Only attributes marked isDefault 1 in the combo's packages are
								// counted, not the cart item's props.
								val menuProductAttributePackageListRaw = combo.menuProductAttributePackageList
								if (menuProductAttributePackageListRaw != null && menuProductAttributePackageListRaw.length > 0) {
									val promotionComboAttributeList: UTSArray<UTSJSONObject> = UTSArray()
									for (pkg in menuProductAttributePackageListRaw) {
										for (attr in pkg.menuProductAttributeList) {
											if (numberEquals(attr.isDefault, 1)) {
												val attrUid = attr.uid
												val productAttribute = productAttributeService.getByUid(attrUid) ?: throw (UTSError(
													"未获取到口味信息[${attrUid}]"
												))
												promotionComboAttributeList.push(object : UTSJSONObject() {
													var uid = productAttribute.uid
													var attributeValue = productAttribute.attributeValue
													var count = comboQuantity
												})
												attrTotalPrice += parseFloat(productAttribute.attributeValue!!)
											}
										}
									}
									productAttributes = JSON.stringify(promotionComboAttributeList)
								}
								// An attribute sum of 2 with quantity 3 gives 6, so a share of 33
								// is stored as a subTotal of 39.
								val comboProductAttributeSubTotal: Number = multiply(attrTotalPrice, comboQuantity)
								console.log("order_item_sub_total >>>>>>>> ", itemTotalAmount)
								console.log("order_item_product_attribute_subtotal >>>>>>>> ", comboProductAttributeSubTotal)
								val comboItemSubTotal: Number = itemTotalAmount + comboProductAttributeSubTotal
								val comboOrderItemData = UTSJSONObject()
								comboOrderItemData.set("userId", userId)
								comboOrderItemData.set("uid", comboOrderItemUid)
								comboOrderItemData.set("pendingOrderUid", pendingOrderUid)
								comboOrderItemData.set("productUid", comboProductUid)
								comboOrderItemData.set("isNullCodeProduct", isNullCodeProduct)
								comboOrderItemData.set("buyPrice", buyPrice)
								comboOrderItemData.set("systemPrice", buyPrice)
								comboOrderItemData.set("sellPrice", buyPrice)
								comboOrderItemData.set("promotionalPrice", itemPromotionSellPrice)
								comboOrderItemData.set("customerPrice", buyPrice ?: 0)
								comboOrderItemData.set("customerDiscount", customerDiscount)
								comboOrderItemData.set("manualDiscount", manualDiscount)
								comboOrderItemData.set("promotionDiscount", promotionDiscount)
								comboOrderItemData.set("productAttributeSubtotal", comboProductAttributeSubTotal)
								comboOrderItemData.set("quantity", comboQuantity)
								comboOrderItemData.set("sellPriceWithoutTax", buyPrice)
								comboOrderItemData.set("taxFee", taxFee)
								comboOrderItemData.set("promotionComboGroupBatchNo", promotionComboGroupBatchNo.toString())
								comboOrderItemData.set("promotionComboGroupUid", promotionComboGroupUid)
								comboOrderItemData.set("promotionComboGroupQuantity", promotionComboGroupQuantity)
								comboOrderItemData.set("promotionComboGroupName", promotionComboGroupName)
								// SystemPrice takes the group total and SellPrice the unit price;
								// the two are equal because the group quantity is 1.
								comboOrderItemData.set("promotionComboGroupSystemPrice", promotionComboGroupTotalSellPrice)
								comboOrderItemData.set("promotionComboGroupSellPrice", promotionComboGroupSellPrice)
								comboOrderItemData.set("PromotionComboGroupRuleUid", promotionRuleUid)
								comboOrderItemData.set("productName", productName)
								comboOrderItemData.set("barcode", barcode)
								comboOrderItemData.set("scanBarcode", barcode)
								comboOrderItemData.set("totalProfit", totalProfit1)
								console.log("order_item_sub_total >>>>>>>>>>>>>>>>> ", comboItemSubTotal)
								comboOrderItemData.set("subTotal", comboItemSubTotal)
								comboOrderItemData.set("orderBatchUid", batchId)
								comboOrderItemData.set("orderBatch", orderBatch)
								comboOrderItemData.set("productAttributes", productAttributes)
								// Combo rows carry no discount details, and their manual and
								// promotion discounts are 0.
								comboOrderItemData.set("discountDetails", "[]")
								comboOrderItemData.set("dishesStatus", dishesStatus)
								comboOrderItemData.set("createdDateTime", comboItemCreatedDateTime)
								console.log("order_item_remark >>>>>>>>>>>>>>. ", orderRemark)
								comboOrderItemData.set("remark", orderRemark)
								comboOrderItemData.set("updatedDateTime", "0001-01-01 00:00:00")
								dbOpers.push(BatchDBOper(
									"insert", "pendingOrderItem", comboOrderItemData, ""
								))
								n ++
							}
							m ++
						}
					}
				}
				i ++
			}
			// Every queued row goes in this one call; a false result resolves an error with an
			// empty message and returns.
			if (!api.batchOper(dbOpers)) {
				resolve(
					Result.error<String>(
						""
					)
				)
				return
			}
			// Starts a fresh list; the callback below pushes into this variable.
			dbOpers = UTSArray<BatchDBOper>()
			// Queues an update of the pending order's updatedDateTime, matched by its uid.
			val onDatabaseOpened: (UxSqlSuccess) -> Unit = { _ ->
				val pendingOrderData = UTSJSONObject()
				pendingOrderData.set("updatedDateTime", getCurrentDateTime())
				dbOpers.push(BatchDBOper("update", "pendingOrder", pendingOrderData, "uid=" + pendingOrderUid))
			}
			openDatabase(OpenDatabaseOptions("posDB", null, onDatabaseOpened))
			// Sends whatever dbOpers holds at this point.
			val res: Boolean = api.batchOper(dbOpers)
			UTSPromise<Unit>(fun(promiseResolve, promiseReject) {
				promiseResolve(Unit)
			})
			// A true result resolves success with an empty string.
			if (res) {
				resolve(
					Result.success<String>(
						""
					)
				)
			}
			resolve(
				Result.error<String>(
					""
				)
			)
			return
		}
		catch (e: Throwable) {
			// Any throw, such as a missing attribute or a failed non-null assertion, ends here as
			// an error result with the message, or an empty string when there is none.
			resolve(Result.error<String>(e.message ?: ""))
			return
		}
	}
	/**
	 * Only stores its arguments; no lookup or write runs until invoke is called.
	 */
	constructor(api: PendingOrderApi, tableStatusUid: String, cartItems: UTSArray<CartItem>) {
		this.api = api
		this.tableStatusUid = tableStatusUid
		this.cartItems = cartItems
	}
}
