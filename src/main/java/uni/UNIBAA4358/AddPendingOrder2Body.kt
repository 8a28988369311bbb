/*
 * Builds a pending order for one table and uploads it to the master device as a single batch of
 * database operations. invoke first flattens the cart: product entries are kept, and each
 * promotion combo group is replaced by the packages that pendingOrderApi.auto_package returns for
 * its chosen dishes. It then loads the table status, table and owner, and queues BatchDBOper
 * records in a set order: a pendingOrder insert and a tablestatus update when no existing order
 * can be reused, then one pendingOrderItem insert per product line or per chosen combo dish. The
 * batch is serialized by pendingOrderApi.transToStr and POSTed, and the request's handlers receive
 * resolve. Every early exit and the outer catch report failure through resolve with an error
 * Result; _reject is not called anywhere in this code.
 */
package uni.UNIBAA4358

import io.dcloud.uniapp.extapi.getStorageSync
import io.dcloud.uts.JSON
import io.dcloud.uts.UTSAndroid
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSError
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts.console
import io.dcloud.uts._uA
import io.dcloud.uts._uO
import io.dcloud.uts.compareTo
import io.dcloud.uts.div
import io.dcloud.uts.minus
import io.dcloud.uts.numberEquals
import io.dcloud.uts.parseFloat
import io.dcloud.uts.plus
import io.dcloud.uts.times
import io.dcloud.uts.toString_number_nullable

import java.lang.reflect.Type
import kotlin.jvm.internal.Ref

import uts.sdk.modules.DCloudUniNetwork.NetworkManager
import uts.sdk.modules.DCloudUniNetwork.RequestNetworkListener
import uts.sdk.modules.DCloudUniNetwork.RequestOptions

// 添加挂单
internal class AddPendingOrder2Body(
    private val pendingOrderApi: PendingOrderApi,
    private val tableStatusUid: String,
    private val cartItems: UTSArray<CartItem>
) : Function2<(result: Result<String>) -> Unit, (reason: Any?) -> Unit, Unit> {
    /**
     * Acts as a promise body, so results arrive only through resolve. Any error thrown inside the
     * outer try is turned into an error Result prefixed with 【挂单失败】 by the final catch, including
     * a !! on a null field and the UTSError for an unknown taste uid.
     */
    override fun invoke(resolve: (result: Result<String>) -> Unit, _reject: (reason: Any?) -> Unit): Unit {
     try {
      // 一、预处理数据
      var new_cartItems = UTSArray<CartItem>()
      // 扁平化后的购物车列表
      for(cartItem in cartItems) {
        // Product entries pass through unchanged. promotionComboGroup entries are expanded below.
        // An entry of any other type is never pushed into new_cartItems, so it never becomes a
        // pending order item.
        if (cartItem.type == "product") {
          new_cartItems.push(cartItem)
        } else if (cartItem.type == "promotionComboGroup") {
        
          // The group uid is handed to auto_package together with the chosen dishes, so it can
          // build packages for this specific group.
          var promotion_combo_group_uid = cartItem.uid
          
          var remark = cartItem.remark;
          
          try {
              // A failure inside console.log resolves an error Result and returns at once, before
              // any operation is queued. Each logging call in this method follows the same
              // pattern.
              console.log("cartItem.remark >>>>>>>>>>>>>>>>>>> ", remark)
          } catch (e: Throwable) {
              resolve(
                  Result.error(
                      "【挂单失败】${e.message ?: e.toString()}"
                  )
              )
              return
          }

          try {
              console.log("promotion_combo_group_uid >>> ", promotion_combo_group_uid)
          } catch (e: Throwable) {
              resolve(
                  Result.error(
                      "【挂单失败】${e.message ?: e.toString()}"
                  )
              )
              return
          }

          // Collects the chosen dishes from every option package of this group. Only combos with a
          // positive quantity are kept. For example, combos with quantities 1, 0 and 2 yield a
          // list of two.
          var promotion_combo_list = UTSArray<MenuPromotionCombo>()
          
          // 获取 cartItem 中菜品信息(带出其促销的方案)
          
          val promotion_option_package_list = cartItem.menuPromotionOptionPackageList
          
          // 获取促销方案信息
          
          for (promotion_option_package in promotion_option_package_list) {
              val promotion_combo_list_ = promotion_option_package.menuPromotionComboList
              for (promotion_combo in promotion_combo_list_) {
                  if (promotion_combo.quantity > 0) {
                      promotion_combo_list.push(promotion_combo)
                  }
              }
          }
          
          // auto_package's return value is treated as a list of packages. Each package becomes its
          // own promotionComboGroup cart item, so one cart entry may produce several entries, one,
          // or none.
          var group_package_list = pendingOrderApi.auto_package(promotion_combo_group_uid, promotion_combo_list)

          try {
              console.log("new_promotion_combo_group_list >>> ", group_package_list)
          } catch (e: Throwable) {
              resolve(
                  Result.error(
                      "【挂单失败】${e.message ?: e.toString()}"
                  )
              )
              return
          }

          // If auto_package returns an empty list, the original group entry adds nothing to
          // new_cartItems, and so nothing to the order.
          if (group_package_list.length > 0) {
              for (group_package in group_package_list) {
                  var promotionComboGroupItem = transGroupToCartItem(group_package)
                  
                  // The original entry's remark is copied onto every derived item, so the note
                  // follows each package into the order items.
                  promotionComboGroupItem.remark = cartItem.remark
                  
                  new_cartItems.push(promotionComboGroupItem)
              }
          }
          
        }
      }

      // 获取桌台状态
      val tableStatus = tableStatusService.getByUid(tableStatusUid)
      // The lookups run in the order table status, table, owner. The first missing one resolves an
      // error and returns before any database operation is queued. A null tableStatus.tableUid
      // throws through !! and ends in the outer catch.
      if (tableStatus == null){
        resolve(Result.error("获取桌台状态失败"))
        return
      }
      
      // 获取桌台信息
      val table = restaurantTableService.getByUid(tableStatus.tableUid!!)
      if (table == null){
        resolve(Result.error("获取桌台信息失败"))
        return
      }
      
      // 获取用户信息
      val user = ownerService.getOwner()
      if (user == null){
        resolve(Result.error("未获取到用户信息，请先同步用户数据"))
        return
      }
      
      // 二、处理表/挂单/挂单项之间的关系
      // 获取挂单id
      // 如果桌台状态中有挂单id且挂单存在，沿用该id；否则生成新的挂单id
     
      var batchDBOpers = UTSArray<BatchDBOper>()
      
      // An empty string here means "no reusable order". Below, it is either filled from the table
      // status or replaced with a freshly generated id.
      var pendingOrder_uid = ""
      
      // Both a null and an empty pendingOrderUid count as absent. If the uid points to a pending
      // order that can no longer be found, it is cleared, so a new order is created instead of
      // items being attached to a missing parent.
      if (tableStatus.pendingOrderUid != null && tableStatus.pendingOrderUid != ""){ // 如果桌台已有挂单数据，检查
        pendingOrder_uid = tableStatus.pendingOrderUid ?: ""
          
        val pendingOrder = pendingOrderService.getByUid(pendingOrder_uid)
          
        if (pendingOrder == null) {
          pendingOrder_uid = ""
        }
      }
      
      // Copied into every item's orderBatch JSON, so each row records whether this batch also
      // created its pending order.
      var isNewPendingOrder: Boolean = false
      
      // Only this case queues the order insert and the table status update. When an existing order
      // is reused, the batch holds pendingOrderItem inserts only.
      if (pendingOrder_uid == ""){
          // 需要新增一条挂单记录，并更新桌台状态表
          
          isNewPendingOrder = true
          
          // The new order id is also the pendingOrderUid written on every item row and on the
          // table status below.
          val order_uid = generateId()
          pendingOrder_uid = order_uid
          val isWipeZero = 0
          val discount = 100
          val promotionDiscount = 0
          val manualDiscount = 0
          val serviceFee = 0
          val totalProfit = 0
          val totalAmount = 0
          val taxAmount = 0
          val originalTotalAmount = 0
          // unpaidAmount is taken from totalAmount, so both are 0 at creation. The item amounts
          // queued later are not summed into these order fields by this method.
          val unpaidAmount = totalAmount
          val receivedAmount = 0
          val peopleCount = 0
          val customerUid = ""
          val cashierUid = "832101480292933201"
          val tableUid = tableStatus.tableUid
          val regionUid = tableStatus.regionUid
          val sourceType = 0
          val sourceUid = ""
          val sourceNumber = ""
          val state = 0
          val createdDateTime = getCurrentDateTime()
          val updatedDateTime = getCurrentDateTime()
          val tableStatusUid = tableStatus.uid
          val quantity = 0
          // A new order starts with both rowVersion and fullRowVersion set to 1.
          val rowVersion = 1 
          val fullRowVersion = 1
          val serviceFeeState = 0
          val oriServiceFee = 0
          // groupUid is set to the table status uid, the same value as tableStatusUid.
          val groupUid = tableStatus.uid
          var object_map: UTSJSONObject = UTSJSONObject()
          object_map["uid"] = order_uid
          object_map["userId"] = user.userId
          object_map["wipeZero"] = isWipeZero
          object_map["discount"] = discount
          object_map["promotionDiscount"] = promotionDiscount
          object_map["manualDiscount"] = manualDiscount
          object_map["serviceFee"] = serviceFee
          object_map["totalProfit"] = totalProfit
          object_map["totalAmount"] = totalAmount
          object_map["unpaidAmount"] = unpaidAmount
          object_map["taxAmount"] = taxAmount
          object_map["originalTotalAmount"] = originalTotalAmount
          object_map["receivedAmount"] = receivedAmount
          object_map["peopleCount"] = peopleCount
          object_map["customerUid"] = customerUid
          object_map["cashierUid"] = cashierUid
          object_map["tableUid"] = tableUid
          object_map["regionUid"] = regionUid
          object_map["sourceType"] = sourceType
          object_map["sourceUid"] = sourceUid
          object_map["sourceNumber"] = sourceNumber
          object_map["state"] = state
          object_map["createdDateTime"] = createdDateTime
          object_map["updatedDateTime"] = updatedDateTime
          object_map["tableStatusUid"] = tableStatusUid
          object_map["quantity"] = quantity
          object_map["rowVersion"] = rowVersion
          object_map["fullRowVersion"] = fullRowVersion
          object_map["serviceFeeState"] = serviceFeeState
          object_map["oriServiceFee"] = oriServiceFee
          object_map["groupUid"] = groupUid
        
          // The order insert is queued first and the table status update second. As a result, the
          // batch lists the parent order before the row that references it, and before any item
          // rows.
          batchDBOpers.push(
            BatchDBOper(
              "insert",
              "pendingOrder",
              object_map,
              ""
            )
          )
          
          // 第二步 更新桌台状态表
          
          val object_map_2:UTSJSONObject = UTSJSONObject()
          // Status 2 is written together with the new order uid, linking the table status to the
          // order inserted above.
          object_map_2["status"] = 2
          object_map_2["pendingOrderUid"] = pendingOrder_uid
          // The where clause is plain text of the form uid=<value>. A null tableStatus.uid throws
          // through !! and is reported by the outer catch.
          val where = "uid=${tableStatus.uid!!}"
          batchDBOpers.push(
            BatchDBOper(
              "update",
              "tablestatus",
              object_map_2,
              where
            )
          )
      }

      var pendingOrderTotalAmount: Number = 0
      
      // 生成购物车数据的批次号（它需要和挂单项绑定）
      var new_order_batch_uid = generateId()
      
      // 记录整一批挂单的时间
      var order_batch_date_time = getCurrentDateTime();
      
      // 三、处理挂单项 cartItem -> pendingOrderItem
      
      for (menu_item in new_cartItems) {
          // Each plain product line becomes exactly one pendingOrderItem. The local product
          // supplies the sell price and barcode, and the cart line supplies the quantity, prices,
          // props and remark.
          if (menu_item.type == "product") {
              var uid = menu_item.uid!!
              var cart_number = menu_item.number
              var name = menu_item.name
              var isPrint = menu_item.isPrint
              var attribute6 = menu_item.attribute6
              var price = menu_item.price
              var remark = menu_item.remark

              val product = productService.getByUid(uid)
              
              // A product missing from productService gives a sell price of 0 and a null barcode
              // instead of an error.
              val sell_price = product?.sellPrice ?: 0
              val barcode = product?.barcode
              
              var discount_num: Number = 0
              // discount_num is the percentage by which the cart's sourcePrice lies below the
              // catalogue sell price. For example, sellPrice 20 and sourcePrice 15 give
              // (20-15)/20*100 = 25. A zero sell price skips the division and leaves 0. A
              // sourcePrice above sellPrice yields a negative value.
              if(!numberEquals(sell_price, 0))
              {
                  discount_num = ((sell_price - menu_item.sourcePrice) / sell_price) * 100
              }
              
              // 商品可选字段
              val order_item_uid = generateId() // 挂单项 uid
              val order_item_is_null_code_product = 0
              val order_item_buy_price = sell_price
              val order_item_system_price = sell_price
              val order_item_sell_price = sell_price
              val order_item_promotional_price = menu_item.sourcePrice
              val order_item_customer_price = sell_price
              val order_item_customer_discount = 100
              // manualDiscount stores discount_num and promotionDiscount stores 100 minus it, so
              // 25 becomes 25 and 75.
              val order_item_manual_discount = discount_num
              val order_item_promotion_discount = 100 - discount_num
              // cart_number!! throws if the cart line has no number, which aborts the whole upload
              // through the outer catch.
              val order_item_product_quantity = cart_number!!
              val order_item_sell_price_without_tax = sell_price
              val order_item_tax_fee = 0
              val order_item_promotion_combo_group_batch_no = ""
              val order_item_promotion_combo_group_uid = ""
              val order_item_promotion_combo_group_quantity = 0
              val order_item_promotion_combo_group_name = ""
              val order_item_promotion_combo_group_system_price = 0
              val order_item_promotion_combo_group_sell_price = 0
              val order_item_promotion_combo_group_rule_uid = ""
              val order_item_total_profit = 0
              // Every product line in this call shares order_batch_date_time as its created time.
              // updatedDateTime is a fixed literal instead of the current time.
              val order_item_created_datetime = order_batch_date_time
              val order_item_updated_datetime = "0001-01-01 00:00:00"
              
              // A non-empty attribute6 is appended after a hyphen, e.g. name Tea with attribute6
              // Large becomes Tea-Large.
              if (attribute6 != null && attribute6 != "") {
                  name = "$name-$attribute6"
              }
              
              val order_item_product_name = name
              
              // The base subtotal is computed by multiply from sourcePrice and quantity. Taste
              // surcharges are added separately after the props are read.
              val sub_total = multiply(menu_item.sourcePrice, order_item_product_quantity) // 没有考虑属性
              val order_item_barcode = barcode
              val order_item_scan_barcode = barcode
              
              // The orderBatch JSON carries the shared batch time and the isNewPendingOrder flag.
              // Both are passed to OrderBatch in Ref holders.
              val order_batch_extend: UTSJSONObject = OrderBatch(Ref.ObjectRef<String>().also { it.element = order_batch_date_time }, Ref.BooleanRef().also { it.element = isNewPendingOrder })
              
              var discountDetailsString = "[]"
              
              // Discount details are produced only when discount_num is positive; otherwise the
              // row keeps the text []. This block uses the cart line's price, not sourcePrice, so
              // the per-unit saving is sellPrice minus price. For example, sellPrice 20 and price
              // 15 give a saving of 5 per unit, and with quantity 2 a total_fee from multiply of 5
              // and 2.
              if (discount_num > 0) {
                  val fee_price: Number = sell_price
                  val sell_fee_price: Number = fee_price - price
                  val total_fee: Number = multiply(sell_fee_price, order_item_product_quantity)
                  val unit_fee: Number = price
                  // This sub_total shadows the outer one and feeds only the DiscountDetail. The
                  // row's stored subTotal is still built from the outer sub_total.
                  val sub_total: Number = multiply(price, order_item_product_quantity)
                  
                  discountDetailsString = JSON.stringify(
                      _uA(
                          DiscountDetail(
                              discount_num,
                              sell_fee_price,
                              total_fee,
                              unit_fee,
                              sub_total,
                          )
                      )
                  )
              }
              
              // Every new row starts with dishesStatus 0.
              val order_batch_dishesStatus = 0
              
              // Without props, productAttributes is stored as the text null and the surcharge
              // stays 0.
              var props_str = "null"
              var props_price: Number = 0
              
              if (menu_item.props.length > 0) {
                  var product_props = UTSArray<UTSJSONObject>()
                  var total_price: Number = 0
                  
                  // Each prop uid must resolve to a ProductAttribute. An unknown uid throws a
                  // UTSError naming it, which the outer catch turns into a failure before anything
                  // is uploaded.
                  for (prop in menu_item.props) {
                      var product_attribute = productAttributeService.getByUid(prop)
                      
                      if (product_attribute != null) {
                          product_props.push(ProductAttributeJson(Ref.ObjectRef<ProductAttribute>().also { it.element = product_attribute }, Ref.ObjectRef<Number>().also { it.element = order_item_product_quantity }))
                          // attributeValue is parsed as a number and summed into the per-unit
                          // surcharge. A null attributeValue throws through !!.
                          total_price = total_price + parseFloat(product_attribute.attributeValue!!)
                      } else {
                          throw UTSError("未获取到口味信息[$prop]")
                      }
                  }
                  
                  props_price = total_price
                  props_str = JSON.stringify(product_props)
              }
              // The per-unit surcharge is combined with the quantity by multiply and added to the
              // base subtotal. For example, surcharges 1 and 2 give props_price 3, and for
              // quantity 2 attr_subtotal is multiply(3, 2), added to multiply(sourcePrice, 2).
              var attr_subtotal = multiply(props_price, order_item_product_quantity)
              var pendingOrderItemSubTotal = sub_total + attr_subtotal
              pendingOrderTotalAmount = pendingOrderTotalAmount + attr_subtotal
              
              val pending_order_item = UTSJSONObject()
              pending_order_item.set("userId", user.userId)
              pending_order_item.set("uid", order_item_uid)
              pending_order_item.set("pendingOrderUid", pendingOrder_uid)
              pending_order_item.set("productUid", uid)
              pending_order_item.set("isNullCodeProduct", order_item_is_null_code_product)
              pending_order_item.set("buyPrice", order_item_buy_price)
              pending_order_item.set("systemPrice", order_item_system_price)
              pending_order_item.set("sellPrice", order_item_sell_price)
              pending_order_item.set("promotionalPrice", order_item_promotional_price)
              pending_order_item.set("customerPrice", order_item_customer_price)
              pending_order_item.set("customerDiscount", order_item_customer_discount)
              pending_order_item.set("manualDiscount", order_item_manual_discount)
              pending_order_item.set("promotionDiscount", order_item_promotion_discount)
              pending_order_item.set("productAttributeSubtotal", attr_subtotal)
              pending_order_item.set("quantity", order_item_product_quantity)
              pending_order_item.set("sellPriceWithoutTax", order_item_sell_price_without_tax)
              pending_order_item.set("taxFee", order_item_tax_fee)
              pending_order_item.set("promotionComboGroupBatchNo", order_item_promotion_combo_group_batch_no)
              pending_order_item.set("promotionComboGroupUid", order_item_promotion_combo_group_uid)
              pending_order_item.set("promotionComboGroupQuantity", order_item_promotion_combo_group_quantity)
              pending_order_item.set("promotionComboGroupName", order_item_promotion_combo_group_name)
              pending_order_item.set("promotionComboGroupSystemPrice", order_item_promotion_combo_group_system_price)
              pending_order_item.set("promotionComboGroupSellPrice", order_item_promotion_combo_group_sell_price)
              // Both branches write this key with a capital P, unlike the other keys in the row.
              pending_order_item.set("PromotionComboGroupRuleUid", order_item_promotion_combo_group_rule_uid)
              pending_order_item.set("productName", order_item_product_name)
              pending_order_item.set("barcode", order_item_barcode)
              pending_order_item.set("scanBarcode", order_item_scan_barcode)
              pending_order_item.set("totalProfit", order_item_total_profit)
              
              // subTotal includes the taste surcharge, while productAttributeSubtotal records the
              // surcharge part on its own.
              pending_order_item.set("subTotal", pendingOrderItemSubTotal)
              
              pending_order_item.set("orderBatchUid", new_order_batch_uid)
              pending_order_item.set("orderBatch", order_batch_extend)
              pending_order_item.set("productAttributes", props_str)
              pending_order_item.set("discountDetails", discountDetailsString)
              pending_order_item.set("dishesStatus", order_batch_dishesStatus)
              pending_order_item.set("createdDateTime", order_item_created_datetime)
              
              pending_order_item.set("remark", remark)
              
              pending_order_item.set("updatedDateTime", order_item_updated_datetime)
              
              // One insert is queued per product line, after the order and table status operations
              // when those exist.
              batchDBOpers.push(
                  BatchDBOper(
                      "insert",
                      "pendingOrderItem",
                      pending_order_item,
                      ""
                  )
              )
              
              
          } else if (menu_item.type == "promotionComboGroup") {
              
              // Each promotionComboGroup line (one package after the flattening) is split into one
              // row per chosen dish. The group price is shared out among those rows.
              var promotion_combo_group_uid = menu_item.uid
              // Every group entry counts as one group, so the system price below equals the
              // per-group price.
              var quantity = 1
              var promotion_combo_group_name = menu_item.name
              var promotion_combo_group_price = menu_item.comboPrice
              var total_amount = menu_item.totalAmount
              var total_addition_amount = menu_item.totalAdditionAmount
              var total_tastes_amount = menu_item.totalTastesAmount
              var promotion_combo_group_remark = menu_item.remark
              
              val promotion_option_package_list = menu_item.menuPromotionOptionPackageList
              
              // The group price is the combo price plus the additions. For example, comboPrice 50
              // and totalAdditionAmount 5 give 55, and with quantity 1 the system price is also
              // 55.
              var cart_item_price = promotion_combo_group_price + total_addition_amount
              var promotion_combo_group_system_price = cart_item_price * quantity
              
              var getValidPromotionCombosCount = 0;
              var promotionCombosAmount: Number = 0;
              
              // First pass: counts the chosen dishes and sums their catalogue value, which
              // call_subtotal receives. For example, dishes 20×1 and 30×2 give a count of 2 and an
              // amount of 80. A dish missing from productService counts at price 0.
              for (promotion_option_package in promotion_option_package_list) {
                  var promotion_option_package_promotion_combo_list = promotion_option_package.menuPromotionComboList
                  
                  for (promotion_combo in promotion_option_package_promotion_combo_list) {
                      
                      var combo_product_uid = promotion_combo.productUid
                      var combo_quantity = promotion_combo.quantity
                      var combo_price: Number = 0
                      
                      val product = productService.getByUid(combo_product_uid)
                      
                      combo_price = product?.sellPrice ?: 0
                      
                      if (combo_quantity > 0) {
                          getValidPromotionCombosCount += 1
                          promotionCombosAmount = promotionCombosAmount + (combo_price * combo_quantity)
                      }
                  }
              }
              
              // Passed to call_subtotal and incremented after each allocation, so it reads 0 for
              // the first chosen dish, 1 for the second, and so on.
              var orderPromotionCombosCount = 0
              
              // 套餐剩余待分摊金额
              var remaining_system_price: Number = promotion_combo_group_system_price
              
              // Second pass: every combo first has promotionalPrice reset to its catalogue price
              // and subTotal set to 0. Chosen dishes then get a share from call_subtotal. These
              // values are written onto the cart's combo objects, and the third pass reads them
              // back from there.
              for (promotion_option_package in promotion_option_package_list) {
                  var promotion_option_package_promotion_combo_list = promotion_option_package.menuPromotionComboList
                  
                  for (promotion_combo in promotion_option_package_promotion_combo_list) {
                      var combo_product_uid = promotion_combo.productUid
                      var combo_quantity = promotion_combo.quantity
                      
                      var combo_price: Number = 0
                      
                      val product = productService.getByUid(combo_product_uid)
                      
                      combo_price = product?.sellPrice ?: 0
                      
                      promotion_combo.promotionalPrice = combo_price
                      promotion_combo.subTotal = 0
                      
                      if (combo_quantity > 0) {
                          // 将套餐价格分摊到已选菜品
                          val sub_total = pendingOrderApi.call_subtotal(promotion_combo_group_system_price, remaining_system_price, promotionCombosAmount, getValidPromotionCombosCount, combo_price, combo_quantity, orderPromotionCombosCount)
                          
                          try {
                              console.log("sub_total >>>>>>>>>> ", sub_total)
                          } catch (e: Throwable) {
                              resolve(
                                  Result.error(
                                      "【挂单失败】${e.message ?: e.toString()}"
                                  )
                              )
                              return
                          }
                          
                          // Subtracting each share keeps remaining_system_price equal to the part
                          // of the group price not yet assigned to a dish. For example, 55 minus a
                          // share of 13.75 leaves 41.25.
                          remaining_system_price = remaining_system_price - sub_total
                          promotion_combo.subTotal = sub_total
                          
                          // The unit price is the share divided by the quantity, e.g. a share of
                          // 41.25 over 2 portions gives 20.625. combo_quantity is positive in this
                          // branch, so the divisor is never zero.
                          var price = sub_total / combo_quantity as Number
                          
                          promotion_combo.promotionalPrice = price
                          
                          orderPromotionCombosCount = orderPromotionCombosCount + 1
                      }
                  }
              }
              
              // One batch number is generated per group entry and shared by all of its dish rows.
              // This is what ties those rows together as one combo group.
              val order_item_promotion_combo_group_batch_no = generateId()
              
              // Third pass: builds the rows from the promotionalPrice and subTotal stored by the
              // second pass. Dishes with quantity 0 are skipped.
              for (promotion_option_package in promotion_option_package_list) {
                  var promotion_option_package_promotion_combo_list = promotion_option_package.menuPromotionComboList
              
                  for (promotion_combo in promotion_option_package_promotion_combo_list) {
                      var combo_product_uid = promotion_combo.productUid
                      var combo_quantity = promotion_combo.quantity
                      var combo_price = promotion_combo.promotionalPrice
                      var sub_total = promotion_combo.subTotal
                      var combo_remark = promotion_combo.remark
                      
                      if (numberEquals(combo_quantity, 0)) {
                          // 没有选择的跳过加入 pendingOrderItem
                          continue
                      }
                      
                      val product = productService.getByUid(combo_product_uid)
                      
                      // Unlike the product branch, a missing product leaves sellPrice null.
                      // buyPrice, systemPrice, sellPrice and sellPriceWithoutTax are then stored
                      // as null, and only customerPrice falls back to 0.
                      val sellPrice = product?.sellPrice
              
                      val barcode = product?.barcode
                      
                      var product_name = product?.name
                      var attribute6 = product?.attribute6
                      
                      // 商品可选字段
                      val order_item_uid = generateId() // 挂单项 uid
                      val order_item_is_null_code_product = 0
                      val order_item_buy_price = sellPrice
                      val order_item_system_price = sellPrice
                      val order_item_sell_price = sellPrice
                      val order_item_promotional_price = combo_price
                      val order_item_customer_price = sellPrice
                      val order_item_customer_discount = 100
                      // Combo dishes store 0 for both discounts and always an empty
                      // discountDetails array. Their share of the group price is carried by
                      // promotionalPrice and subTotal instead.
                      val order_item_manual_discount = 0
                      val order_item_promotion_discount = 0
                      val order_item_product_quantity = combo_quantity
                      val order_item_sell_price_without_tax = sellPrice
                      val order_item_tax_fee = 0
                      
                      // Every dish row of the group carries the rule uid of the group's cart
                      // entry.
                      val order_item_promotion_combo_group_rule_uid = menu_item.promotionRuleUid
                      
                      if (attribute6 != null && attribute6 != "")
                      {
                          product_name = "$product_name-$attribute6"
                      }
                      
                      val order_item_product_name = product_name
                      val order_item_total_profit = 0
                      // Each dish row takes its own current time, while product lines share one
                      // batch time. Combo rows in one call may therefore differ slightly in
                      // createdDateTime.
                      val order_item_created_datetime = getCurrentDateTime()
                      val order_item_updated_datetime = "0001-01-01 00:00:00"
                      
                      
                      // OrderItemOrderBatch receives this dish's created time and the same
                      // new-order flag.
                      val order_batch_extend: UTSJSONObject = OrderItemOrderBatch(Ref.ObjectRef<String>().also { it.element = order_item_created_datetime }, Ref.BooleanRef().also { it.element = isNewPendingOrder })
                      
                      var productAttributesStr = "null"
                      var product_attribute_total_price:Number = 0
                      
                    var menuProductAttributePackageList = promotion_combo.menuProductAttributePackageList
                    
                    // menuProductAttributePackageList 可能为空
                    
                    if (menuProductAttributePackageList != null && menuProductAttributePackageList.length > 0) {
                      
                      // Walks every attribute package and attribute, but charges only those whose
                      // isDefault equals 1. For example, default tastes worth 1.5 and 0.5 give a
                      // per-unit surcharge of 2. A default taste missing from
                      // productAttributeService throws and aborts the whole upload.
                      var index = 0
                      var total_price: Number = 0
                      var productAttributes = UTSArray<UTSJSONObject>()
                      
                      while (index < menuProductAttributePackageList.length) {
                          var menuProductAttributeList = menuProductAttributePackageList[index].menuProductAttributeList
                          
                          var j = 0
                          while (j < menuProductAttributeList.length) {
                              var attribute = menuProductAttributeList[j]
                              
                              val attrUid = attribute.uid
                              val isDefault = attribute.isDefault
                              
                              // 只计入默认口味
                              if (numberEquals(isDefault, 1)) {
                                var productAttribute = productAttributeService.getByUid(attrUid)
                                
                                if (productAttribute != null) {
                                    productAttributes.push(ProductAttributeJson(Ref.ObjectRef<ProductAttribute>().also { it.element = productAttribute }, Ref.ObjectRef<Number>().also { it.element = combo_quantity }))
                                    total_price += parseFloat(productAttribute.attributeValue!!)
                                } else {
                                    throw UTSError("未获取到口味信息[$attrUid]")
                                }
                              }
                              
                              j++
                          }
                          index++
                      }
                      
                        product_attribute_total_price = total_price
                        productAttributesStr = JSON.stringify(productAttributes)
                    }
                    
                      // With no attribute packages, or none marked default, the surcharge is 0. In
                      // the no-package case productAttributes stays the text null; with packages
                      // but no defaults it becomes an empty JSON array.
                      var product_attribute_subtotal = multiply(product_attribute_total_price, combo_quantity)
                      
                      val order_item_productAttributes = productAttributesStr
                      val order_item_discountDetails = "[]"
                      val order_item_dishesStatus = 0
                      
                      try {
                          console.log("order_item_sub_total >>>>>>>> ", sub_total)
                      } catch (e: Throwable) {
                          resolve(
                              Result.error(
                                  "【挂单失败】${e.message ?: e.toString()}"
                              )
                          )
                          return
                      }
      
                      try {
                          console.log("order_item_product_attribute_subtotal >>>>>>>> ", product_attribute_subtotal)
                      } catch (e: Throwable) {
                          resolve(
                              Result.error(
                                  "【挂单失败】${e.message ?: e.toString()}"
                              )
                          )
                          return
                      }
                      
                      // The row subtotal is the allocated share plus the taste surcharge computed
                      // by multiply from the per-unit surcharge and the quantity. For example, a
                      // share of 41.25 and a surcharge of 2 for 2 portions give 41.25 + 4 = 45.25
                      // when multiply returns the product.
                      var sub_total_2 = sub_total + product_attribute_subtotal
              
                      val pending_order_item = UTSJSONObject()
                      pending_order_item.set("userId", user.userId)
                      pending_order_item.set("uid", order_item_uid)
                      pending_order_item.set("pendingOrderUid", pendingOrder_uid)
                      pending_order_item.set("productUid", combo_product_uid)
                      pending_order_item.set("isNullCodeProduct", order_item_is_null_code_product)
                      pending_order_item.set("buyPrice", order_item_buy_price)
                      pending_order_item.set("systemPrice", order_item_system_price)
                      pending_order_item.set("sellPrice", order_item_sell_price)
                      pending_order_item.set("promotionalPrice", order_item_promotional_price)
                      // customerPrice alone is defaulted to 0 when the product lookup found
                      // nothing.
                      pending_order_item.set("customerPrice", order_item_customer_price ?: 0)
                      pending_order_item.set("customerDiscount", order_item_customer_discount)
                      pending_order_item.set("manualDiscount", order_item_manual_discount)
                      pending_order_item.set("promotionDiscount", order_item_promotion_discount)
                      pending_order_item.set("productAttributeSubtotal", product_attribute_subtotal)
                      pending_order_item.set("quantity", order_item_product_quantity)
                      pending_order_item.set("sellPriceWithoutTax", order_item_sell_price_without_tax)
                      pending_order_item.set("taxFee", order_item_tax_fee)
                      pending_order_item.set("promotionComboGroupBatchNo", order_item_promotion_combo_group_batch_no.toString())
                      pending_order_item.set("promotionComboGroupUid", promotion_combo_group_uid)
                      // quantity is always 1 here, matching the single group that each flattened
                      // entry represents.
                      pending_order_item.set("promotionComboGroupQuantity", quantity)
                      pending_order_item.set("promotionComboGroupName", promotion_combo_group_name)
                      // The group's system price and sell price are the same value here because
                      // quantity is 1.
                      pending_order_item.set("promotionComboGroupSystemPrice", promotion_combo_group_system_price)
                      pending_order_item.set("promotionComboGroupSellPrice", cart_item_price)
                      pending_order_item.set("PromotionComboGroupRuleUid", order_item_promotion_combo_group_rule_uid)
                      pending_order_item.set("productName", order_item_product_name)
                      pending_order_item.set("barcode", barcode)
                      pending_order_item.set("scanBarcode", barcode)
                      pending_order_item.set("totalProfit", order_item_total_profit)
                      
                      try {
                          console.log("order_item_sub_total >>>>>>>>>>>>>>>>> ", sub_total_2)
                      } catch (e: Throwable) {
                          resolve(
                              Result.error(
                                  "【挂单失败】${e.message ?: e.toString()}"
                              )
                          )
                          return
                      }
                      
                      pending_order_item.set("subTotal", sub_total_2)
                      
                      pending_order_item.set("orderBatchUid", new_order_batch_uid)
                      pending_order_item.set("orderBatch", order_batch_extend)
                      pending_order_item.set("productAttributes", order_item_productAttributes)
                      pending_order_item.set("discountDetails", order_item_discountDetails)
                      
                      pending_order_item.set("dishesStatus", order_item_dishesStatus)
                      pending_order_item.set("createdDateTime", order_item_created_datetime)
                      
                      try {
                          console.log("order_item_remark >>>>>>>>>>>>>>. ", combo_remark)
                      } catch (e: Throwable) {
                          resolve(
                              Result.error(
                                  "【挂单失败】${e.message ?: e.toString()}"
                              )
                          )
                          return
                      }
                      
                      pending_order_item.set("remark", combo_remark)
                      
                      pending_order_item.set("updatedDateTime", order_item_updated_datetime)
                      
                      batchDBOpers.push(
                          BatchDBOper(
                              "insert",
                              "pendingOrderItem",
                              pending_order_item,
                              ""
                          )
                      )
                        
                  }
              }
              
          }   
      }

      // 五、上传数据至后台

    val isKitchenPrintOnPendingOrder = systemSettingService.getValueById("isKitchenPrintOnPendingOrder")
    
    // The address is built from the stored masterIp value with a fixed port and path.
    var url = "http://" + toString_number_nullable(getStorageSync("masterIp"), 10) + ":6688/mobile-api/api/table/sync_pda_chypos_sync_log_v2"
    // The queued operations are serialized by transToStr and nested with the table status uid
    // inside a JSON string under body. The kitchen-print setting and the stored deviceInfo are
    // sent alongside as separate fields.
    var opCodeBase = _uO(
        "type" to "PENDING_ORDER",
        "operate" to "PENDING_ORDER",
        "body" to JSON.stringify(
            _uO(
                "tableStatusUid" to tableStatusUid,
                "data" to pendingOrderApi.transToStr(batchDBOpers)
            )
        ),
        "isKitchenPrintOnPendingOrder" to isKitchenPrintOnPendingOrder,
        "deviceInfo" to getStorageSync("deviceInfo")
    )

    // The outcome is delivered only through AddPendingOrderSuccessHandler and
    // AddPendingOrderErrorHandler, both of which are given resolve. invoke returns without waiting
    // for the response.
    val requestOptions = RequestOptions<Any>(
        url = url,
        method = "POST",
        data = opCodeBase,
        header = PendingOrderHeaders(),
        success = AddPendingOrderSuccessHandler(resolve),
        fail = AddPendingOrderErrorHandler(resolve)
    )
    // Type information for Any is handed to RequestNetworkListener together with the options.
    val requestSuccessType: Type = UTSAndroid.getGenericType<Any>()
    val requestSuccessClassName: String = UTSAndroid.getGenericClassName<Any>()
    NetworkManager.getInstance().request(
        requestOptions,
        RequestNetworkListener<Any>(requestOptions, requestSuccessType, requestSuccessClassName)
    )

      } catch(e: Throwable) {
        // Anything thrown while the batch is being built lands here. Since the request call is the
        // last step, no operations have been sent when such an error occurs.
        resolve(Result.error("【挂单失败】${e.message ?: e.toString()}"));
      }
    }
}
