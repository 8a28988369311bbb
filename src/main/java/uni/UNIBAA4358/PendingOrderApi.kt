/*
 * Handles pending (table) orders against the local posDB SQLite database. Several entry points
 * return UTSPromise values built by separate executor classes, while the methods here cover combo
 * pricing, staged persistence and receipt text. Combo handling runs in stages:
 * get_promotion_combo_group_list loads enabled combo groups with their option packages,
 * auto_package fills copies of a group from a pool of cart products, and cal_all_amount spreads
 * each group's price across its items. Persistence is staged: update_not_promotion_order_items and
 * save_promotion_order_items only append BatchDBOper entries, each followed by a chypos_sync_log
 * insert, and batchOper applies the list. preTicketPrint, getText and fillBlank turn stored rows
 * into print-line objects laid out in 32 columns.
 */
package uni.UNIBAA4358

import io.dcloud.uts.JSON
import io.dcloud.uts.Map
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSError
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts.UTSPromise
import io.dcloud.uts.UTSRegExp
import io.dcloud.uts.console
import io.dcloud.uts._uO
import io.dcloud.uts.charAt
import io.dcloud.uts.compareTo
import io.dcloud.uts.dec
import io.dcloud.uts.div
import io.dcloud.uts.inc
import io.dcloud.uts.minus
import io.dcloud.uts.numberEquals
import io.dcloud.uts.padStart
import io.dcloud.uts.parseInt
import io.dcloud.uts.plus
import io.dcloud.uts.resolveUTSValueIterator
import io.dcloud.uts.split
import io.dcloud.uts.substring
import io.dcloud.uts.times
import io.dcloud.uts.toFixed
import io.dcloud.uts.toString
import io.dcloud.uts.utsArrayOf
import io.dcloud.uts.wrapUTSPromise
import kotlin.Pair
import kotlin.jvm.internal.Ref
import uts.sdk.modules.uxSqlite.ExecRawQueryOptions
import uts.sdk.modules.uxSqlite.OpenDatabaseOptions
import uts.sdk.modules.uxSqlite.openDatabase
import uts.sdk.modules.uxSqlite.rawQuery

/**
 * Declares no fields, so the instance passed as this to the executor classes carries no state of
 * its own; each method works from its arguments and the posDB database.
 */
class PendingOrderApi {

    /**
     * Hands the table status uid and cart items to AddPendingOrderExecutor; the promise settles
     * with whatever Result that executor resolves.
     */
    fun addPendingOrder(
        tableStatusUid: String,
        cartItems: UTSArray<CartItem>
    ): UTSPromise<Result<String>> {
        return UTSPromise(AddPendingOrderExecutor(this, tableStatusUid, cartItems))
    }

    /**
     * Takes the same arguments as addPendingOrder but runs AddPendingOrder2Body instead of
     * AddPendingOrderExecutor.
     */
    fun addPendingOrder2(
        tableStatusUid: String,
        cartItems: UTSArray<CartItem>
    ): UTSPromise<Result<String>> {
        return UTSPromise(AddPendingOrder2Body(this, tableStatusUid, cartItems))
    }

    /**
     * Applies a list of staged operations to posDB through BatchOperCallback, which also receives
     * this instance and suffix.
     */
    fun batchOper(batchDBOpers: UTSArray<BatchDBOper>, suffix: String = ""): Boolean {
        // flag is a Ref so the success callback can write the outcome into it; it starts false.
        var flag = Ref.BooleanRef()

        // An empty list skips opening the database and returns false, which is why zengsong tests
        // for zero length before calling here.
        if (batchDBOpers.length > 0) {
            openDatabase(OpenDatabaseOptions(name = "posDB", success = BatchOperCallback(flag, this, batchDBOpers, suffix)))
        }
        // Returns whatever flag holds once openDatabase has returned.
        return flag.element
    }

    /**
     * Serializes the staged operations, in list order, to a JSON array string of objects with
     * operate, table, content and where keys, with content nested as JSON.
     */
    fun transToStr(batchDBOpers: UTSArray<BatchDBOper>): String {
        var returnArr = UTSArray<UTSJSONObject>()
        for (oper in batchDBOpers) {
            var item = UTSJSONObject()
            item.set("operate", oper.operate)
            item.set("table", oper.table)
            item.set("content", oper.content)
            item.set("where", oper.where)
            returnArr.push(item)
        }
        return JSON.stringify(returnArr)
    }

    /**
     * Delegates loading the items of a table status to GetItemsByTableStatusUidLambda.
     */
    fun getItemsByTableStatusUid(tableStatusUid: String): UTSPromise<Result<UTSArray<PendingOrderItem>>> {
        return UTSPromise(GetItemsByTableStatusUidLambda(tableStatusUid, this))
    }

    /*
        参数:condition 附加的查询条件
        功能:按条件查出启用中的套餐组及其包装信息
        思路:先查出 groupList 再for循环每一项根据 uId 查出 optionPackage 填充
    */
    fun get_promotion_combo_group_list(condition: String): UTSArray<MenuPromotionComboGroup> {
        // Receives one group per row of the group query, in query order, including groups that end
        // up with no option packages.
        var group_list = UTSArray<MenuPromotionComboGroup>()
        // Joins each combo group to its promotion rule and keeps only groups whose rule has
        // enable=1; the subquery is aliased g so the condition and the ordering can refer to g
        // columns.
        var group_list_sql = "select * from (select pcg.* from promotionComboGroup pcg,promotionRule pr where 1=1 and pcg.promotionRuleUId=pr.uId and pr.enable=1) g where 1=1"
        // An empty condition adds nothing; otherwise it is appended verbatim after and, so callers
        // must pass a complete predicate and escape their own literals, as auto_package does.
        if (condition != "") {
            group_list_sql += " and " + condition
        }
        // The rawQuery calls below take no database name, so posDB is opened first; the success
        // callback only logs.
        openDatabase(OpenDatabaseOptions(name = "posDB", success = {
            console.log(it)
        }))
        // Groups with more promotionCombo rows come first; the order by is appended after the
        // condition so the condition never lands behind it.
        group_list_sql = "$group_list_sql order by (select count(pc.uId) from promotionCombo pc where pc.promotionComboGroupUId=g.uId) desc"
        // Each row is a map from column name to value; the casts below require comboName to be
        // text and comboPrice a number.
        var group_rows = rawQuery(ExecRawQueryOptions(group_list_sql)) as UTSArray<Map<String, Any?>>
        if (group_rows.length > 0) {
            for (group_row in group_rows) {
                var promotion_combo_group_uid = group_row.get("uId").toString()
                var combo_name = group_row.get("comboName") as String
                var combo_price = group_row.get("comboPrice") as Number
                var promotion_rule_uid = getValue(group_row, "promotionRuleUId", "")
                console.log("aaaaaaaaaaaaaaaaaaaaaaaaaaaaaaaaaaaaaaaa")
                var option_package_list = UTSArray<MenuPromotionOptionPackage>()
                // comboPrice fills both price arguments; the zeros and empty strings are starting
                // values, and option_package_list stays empty when the group has no combo rows.
                var group = MenuPromotionComboGroup(
                    promotion_combo_group_uid,
                    promotion_rule_uid,
                    combo_name,
                    combo_price,
                    combo_price,
                    0,
                    1,
                    "",
                    "",
                    "",
                    0,
                    0,
                    0,
                    0,
                    "promotionComboGroup",
                    option_package_list
                )
                // Doubles single quotes so the uid can sit inside a quoted SQL literal, e.g. a'b
                // becomes 'a''b'.
                var quoted_group_uid = "'" + promotion_combo_group_uid.replace("'", "''") + "'"
                // Left joins keep combo rows whose product or option package is missing, with null
                // joined columns; rows come back sorted by product name.
                var promotion_combo_list_sql = "select pc.*,p.name productName,pop.packageName,pop.optionQuantity from promotionCombo pc left join product p on pc.productUId=p.uId left join promotionOptionPackage pop on pc.promotionOptionPackageUid=pop.uid where pc.promotionComboGroupUId=$quoted_group_uid order by p.name asc"
                var promotion_combo_list = rawQuery(ExecRawQueryOptions(promotion_combo_list_sql)) as UTSArray<Map<String, Any?>>
                if (promotion_combo_list.length > 0) {
                    var menu_promotion_option_package_list = UTSArray<MenuPromotionOptionPackage>()
                    // Groups combo rows by promotionOptionPackageUid so each package object is
                    // created once and collects all of its products.
                    var promotionOptionPackageMap = Map<String, MenuPromotionOptionPackage>()
                    for (row in promotion_combo_list) {
                        var promotion_option_package_uid = row.get("promotionOptionPackageUid").toString()
                        var package_name = row.get("packageName") as String
                        var option_quantity = row.get("optionQuantity") as Number

                        var product_uid = row.get("productUId").toString()
                        var product_name = row.get("productName") as String
                        var addition_money = row.get("additionMoney") as Number

                        // Starting value only; both branches below replace it.
                        var po = MenuPromotionOptionPackage("", "", 0, 0, 0, UTSArray<MenuPromotionCombo>())
                        if (promotionOptionPackageMap.has(promotion_option_package_uid)) {
                            po = promotionOptionPackageMap.get(promotion_option_package_uid)!!
                        } else {
                            // The first row for a package uid creates the package from that row's
                            // packageName and optionQuantity; later rows reuse it, so those two
                            // values come from the first row seen.
                            po = MenuPromotionOptionPackage(
                                uid = promotion_option_package_uid,
                                packageName = package_name,
                                optionQuantity = option_quantity,
                                quantity = 0,
                                menuPromotionComboList = UTSArray<MenuPromotionCombo>()
                            )
                        }

                        var productAttributePackageList = UTSArray<MenuProductAttributePackage>()
                        // The combo entry uses product_uid as both uid and productUid; quantities,
                        // flags and prices start at zero and its attribute package list is empty.
                        var c = MenuPromotionCombo(
                            uid = product_uid,
                            productUid = product_uid,
                            productName = product_name,
                            additionMoney = addition_money,
                            isDefault = 0,
                            isSelected = 0,
                            promotionalPrice = 0,
                            remark = "",
                            subTotal = 0,
                            quantity = 0,
                            image = "",
                            selectedList = UTSArray<MenuPromotionCombo>(),
                            menuProductAttributePackageList = productAttributePackageList
                        )

                        po.menuPromotionComboList.push(c)
                        // Setting after the push stores newly created packages; for an existing
                        // one it writes back the same object.
                        promotionOptionPackageMap.set(promotion_option_package_uid, po)
                    }
                    // Walks the map's key and value pairs and copies each package into the list,
                    // one entry per distinct package uid.
                    val iterator = resolveUTSValueIterator(promotionOptionPackageMap)
                    while (iterator.hasNext()) {
                        val entry = iterator.next() as UTSArray<*>
                        val key = entry[0]
                        val value = entry[1]
                        console.log("Key: " + key.toString(10) + ", Value: " + value.toString(10))
                        menu_promotion_option_package_list.push(promotionOptionPackageMap.get(key as String)!!)
                    }
                    // Replaced only when combo rows exist; otherwise the group keeps its empty
                    // list.
                    group.menuPromotionOptionPackageList = menu_promotion_option_package_list
                }
                group_list.push(group)
            }
        }
        return group_list
    }

    /*
        参数
        promotion_combo_group_uid 套餐包装id
        need_auto_package_product_list 需要自动组合的商品列表
        功能:按套餐组的包装配置,把商品反复分配进套餐组,每凑满一组就加入结果
        思路:每一组的每个包装按 optionQuantity 从剩余商品中取数,数量不足则放弃该组;凑满后剩余商品进入下一轮,最后计算附加金额、口味金额与总金额
    */
    @Throws(UTSError::class)
    fun auto_package(promotion_combo_group_uid: String, need_auto_package_product_list: UTSArray<MenuPromotionCombo>): UTSArray<MenuPromotionComboGroup> {
        var group_list = UTSArray<MenuPromotionComboGroup>()
        console.log(
            promotion_combo_group_uid
        )
        // Reuses the group loader with a quote-escaped uId predicate to get the group template,
        // whose option packages list the eligible products and their optionQuantity.
        var not_fit_group_list = get_promotion_combo_group_list("uId='" + promotion_combo_group_uid.replace("'", "''") + "'")
        console.log(not_fit_group_list)
        // With no matching group the result is empty and the pricing pass below does nothing.
        if (not_fit_group_list.length > 0) {
            // menu_prmotion_combo_list is the pool of products still waiting to be grouped; it is
            // replaced after each filled group.
            var menu_prmotion_combo_list = UTSArray<MenuPromotionCombo>()
            for (product in need_auto_package_product_list) {
                menu_prmotion_combo_list.push(cloneMenuPromotionCombo(product))
            }
            // Runs a fixed 100 rounds, and each round tries every template once, so at most 100
            // groups per template come out; rounds after the pool stops shrinking change nothing.
            for (i in 0 until 100) {
                if (menu_prmotion_combo_list.length > 0) {
                    for (groupA in not_fit_group_list) {
                        // Each attempt starts from a fresh copy of the template rather than from a
                        // group filled earlier.
                        var group = cloneMenuPromotionComboGroup(groupA)
                        // menu_prmotion_combo_list 是剩余待组合商品 套餐包装是基础配方
                        var need_packages = UTSArray<MenuPromotionCombo>()
                        for (np in menu_prmotion_combo_list) {
                            need_packages.push(cloneMenuPromotionCombo(np))
                        }
                        var all_packages_filled = true
                        for (mpop in group.menuPromotionOptionPackageList) {
                            // opa_quantity is how many units the package still needs, shared
                            // across all of its eligible products rather than counted per product.
                            var opa_quantity: Number = mpop.optionQuantity
                            var need_packages_product_uid: UTSArray<String> = UTSArray<String>()
                            for (itt in mpop.menuPromotionComboList) {
                                need_packages_product_uid.push(itt.productUid)
                            }
                            // The template's combo list is cleared and refilled with only the
                            // units actually taken.
                            mpop.menuPromotionComboList = UTSArray<MenuPromotionCombo>()

                            for (np_product_uid in need_packages_product_uid) {
                                // Scans from the end so a splice at index never shifts an entry
                                // still to be visited.
                                var index: Number = need_packages.length - 1
                                while (index >= 0) {
                                    var np = need_packages.get(index)
                                    var np_quantity: Number = np.quantity
                                    if (np.productUid == np_product_uid && np_quantity > 0) {
                                        var quota: Number = opa_quantity
                                        // Once the package is full (quota 0), further matching
                                        // products are skipped.
                                        if (quota > 0) {
                                            var clone_pc = cloneMenuPromotionCombo(np)
                                            // Worked case: quota 2 with pool quantity 3 takes 2
                                            // and leaves 1 in the pool; quota 2 with pool quantity
                                            // 1 takes 1, and the package still needs 1.
                                            if (np_quantity > quota) {
                                                np.quantity = np.quantity - quota
                                                clone_pc.quantity = quota
                                                opa_quantity = 0
                                            } else {
                                                np.quantity = 0
                                                clone_pc.quantity = np_quantity
                                                opa_quantity = quota - np_quantity
                                            }
                                            // 只保留默认选中的规格
                                            if (clone_pc.menuProductAttributePackageList.length > 0) {
                                                // Drops attributes whose isDefault is 0, then drops
                                                // any attribute package left with none; a package
                                                // whose attribute list was already empty is kept.
                                                var attr_pack_list = clone_pc.menuProductAttributePackageList
                                                if (attr_pack_list.length > 0) {
                                                    var attrIndex: Number = attr_pack_list.length - 1
                                                    while (attrIndex >= 0) {
                                                        var attr_list = attr_pack_list.get(attrIndex).menuProductAttributeList
                                                        if (attr_list.length > 0) {
                                                            var aindex: Number = attr_list.length - 1
                                                            while (aindex >= 0) {
                                                                if (numberEquals(attr_list.get(aindex).isDefault, 0)) {
                                                                    attr_list.splice(aindex, 1)
                                                                }
                                                                aindex--
                                                            }
                                                            if (numberEquals(attr_list.length, 0)) {
                                                                attr_pack_list.splice(attrIndex, 1)
                                                            }
                                                        }
                                                        attrIndex--
                                                    }
                                                    if (numberEquals(attr_pack_list.length, 0)) {
                                                        clone_pc.menuProductAttributePackageList = UTSArray<MenuProductAttributePackage>()
                                                    }
                                                }
                                            }

                                            mpop.menuPromotionComboList.push(clone_pc)
                                            if (numberEquals(np.quantity, 0)) {
                                                // A product whose units are all taken leaves the
                                                // trial pool.
                                                need_packages.splice(index, 1)
                                            }
                                        }
                                    }
                                    index--
                                }
                            }
                            // One short package rejects the whole attempt, and break skips the
                            // remaining packages.
                            if (opa_quantity > 0) {
                                all_packages_filled = false
                                break
                            }
                        }
                        // A filled group is kept, and its leftover pool feeds the next template
                        // and round. Example: optionQuantity 2 and 5 units of one eligible product
                        // give two groups, then the third attempt fails with 1 unit left.
                        if (all_packages_filled) {
                            group_list.push(group)
                            menu_prmotion_combo_list = need_packages
                        }
                    }
                }
            }
        }
        // Pricing pass over the accepted groups only.
        if (group_list.length > 0) {
            for (validGroup in group_list) {
                var group_price: Number = validGroup.comboPrice
                var more_price: Number = 0
                var wei_price: Number = 0
                if (validGroup.menuPromotionOptionPackageList.length > 0) {
                    for (mpop in validGroup.menuPromotionOptionPackageList) {
                        if (mpop.menuPromotionComboList.length > 0) {
                            for (mpc in mpop.menuPromotionComboList) {
                                // Addition money is charged per unit taken, through multiply.
                                more_price += multiply(mpc.additionMoney, mpc.quantity)
                                if (mpc.menuProductAttributePackageList.length > 0) {
                                    for (mpap in mpc.menuProductAttributePackageList) {
                                        if (mpap.menuProductAttributeList.length > 0) {
                                            for (mpa in mpap.menuProductAttributeList) {
                                                // Only attributes with isDefault exactly 1 are
                                                // priced, per unit of the combo product.
                                                if (numberEquals(mpa.isDefault, 1)) {
                                                    wei_price += multiply(mpa.attributeValue, mpc.quantity)
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
                validGroup.totalAdditionAmount = more_price
                validGroup.totalTastesAmount = wei_price
                // totalAmount is the combo price plus both surcharges, e.g. comboPrice 30 with
                // surcharges 4 and 2 gives 36.
                validGroup.totalAmount = group_price + more_price + wei_price
            }
        }

        return group_list
    }

    // number:组合商品一组的总金额，number:组合商品套餐总价，number:该商品总原价，number:该套餐组有商品种类数量，number:该商品原价，number:该商品下单数量,当前商品第几次
    // for循环 商品i号的组合金额 当前商品原价*数量 / 该套餐组有商品原价总和 * 该套餐组有商品合价
    fun call_subtotal(promotion_total_amount: Number, promotion_leave_total_amount: Number, product_total_sell_price: Number, product_count: Number, product_sell_price: Number, product_quantity: Number, product_index: Number): Number {
        var sub_total: Number = 0
        // The product at index product_count - 1 takes whatever is left, so rounding in the
        // earlier shares is absorbed and the shares sum to the group price. Example: group price
        // 20, products 10×1 and 15×1 (total 25); the first gets 10/25×20 = 8 and the last gets the
        // remaining 12.
        sub_total = if (numberEquals(product_index, product_count - 1)) {
            promotion_leave_total_amount
        } else {
            ((product_sell_price * product_quantity) / product_total_sell_price) * promotion_total_amount
        }
        return sub_total
    }

    // 输入 优惠组列表
    // 优惠组商品单价修正(按原价占比分摊套餐价) 小计更新
    // 逐个商品计算,最后一个商品取剩余金额(能保证正负多退少补)
    fun cal_all_amount(promotion_pending_order_items_list: UTSArray<UTSArray<PendingOrderItem>>) {
        if (promotion_pending_order_items_list.length > 0) {
            // Each inner list is one combo group's items; get(0) below requires it to be
            // non-empty.
            for (pending_order_items in promotion_pending_order_items_list) {
                var product_count: Number = 0
                var product_total_sell_price: Number = 0 // 该套餐组商品总原价
                // Only items with quantity above zero count toward product_count and toward the
                // original-price total that sets each share.
                for (ipi in pending_order_items) {
                    var quantity = ipi.quantity
                    var product_sell_price: Number = ipi.sellPrice // 商品原价
                    if (quantity > 0) {
                        product_count += 1
                        product_total_sell_price += (product_sell_price * quantity)
                    }
                }
                // The group price is read from the first item only, both as the amount to split
                // and as the starting remainder.
                var promotion_total_amount: Number = pending_order_items.get(0).promotionComboGroupSystemPrice
                var promotion_leave_total_amount: Number = pending_order_items.get(0).promotionComboGroupSystemPrice
                var product_index: Number = 0
                // Resets every item, then gives each positive-quantity item its share;
                // product_index counts only those items, so the last positive one gets the
                // remainder.
                for (pi in pending_order_items) {
                    var quantity = pi.quantity
                    var product_sell_price: Number = pi.sellPrice
                    pi.promotionalPrice = product_sell_price
                    pi.subTotal = 0
                    if (quantity > 0) {
                        var sub_total = call_subtotal(promotion_total_amount, promotion_leave_total_amount, product_total_sell_price, product_count, product_sell_price, quantity, product_index)
                        // Unit price is the share divided by quantity, e.g. a share of 8 for
                        // quantity 2 gives promotionalPrice 4.
                        var real_price: Number = sub_total / quantity
                        promotion_leave_total_amount -= sub_total
                        pi.subTotal = sub_total
                        pi.promotionalPrice = real_price
                        product_index += 1
                    }
                }
                // Second pass adds attribute charges on top of the allocated subtotal.
                for (ipi in pending_order_items) {
                    var product_attributes: String? = ipi.productAttributes
                    var quantity: Number = ipi.quantity
                    var subTotal = ipi.subTotal
                    var product_attributes_total_sub_total: Number = 0
                    // Null, empty or the literal text null means no attributes;
                    // productAttributeSubtotal is then left unchanged and subTotal gains 0.
                    if (product_attributes != null && product_attributes != "" && product_attributes != "null") {
                        var product_attributes_list = JSON.parseArray(product_attributes) as UTSArray<UTSJSONObject>
                        for (p in product_attributes_list) {
                            // Each attribute's discountMoney is discountPrice times quantity, a
                            // missing discountPrice counting as 0; e.g. 3 × 2 = 6.
                            var attributeValue = p.getNumber("discountPrice") ?: 0
                            var value = quantity * attributeValue
                            product_attributes_total_sub_total += value
                            p.set("discountMoney", value)
                        }
                        // Writes the list back so the stored JSON carries the new discountMoney
                        // values.
                        ipi.productAttributes = JSON.stringify(product_attributes_list)
                        ipi.productAttributeSubtotal = product_attributes_total_sub_total
                    }
                    ipi.subTotal = subTotal + product_attributes_total_sub_total
                }
            }
        }
    }

    // 更新订单项小计 与 规格包装金额
    fun cal_all_not_promotion_amount(pending_order_items: UTSArray<PendingOrderItem>) {
        if (pending_order_items.length > 0) {
            for (item in pending_order_items) {
                // subTotal is recomputed from promotionalPrice first, so calling again does not
                // add the attribute charges twice.
                item.subTotal = item.quantity * item.promotionalPrice
            }
            for (it in pending_order_items) {
                var product_attributes = it.productAttributes
                var quantity = it.quantity
                var subTotal = it.subTotal
                var product_attributes_total_sub_total: Number = 0
                // Same rule as for combo items: null, empty or the text null means no attribute
                // charge.
                if (product_attributes != null && product_attributes != "" && product_attributes != "null") {
                    var product_attributes_list = JSON.parseArray(product_attributes) as UTSArray<UTSJSONObject>
                    for (p in product_attributes_list) {
                        var attributeValue = p.getNumber("discountPrice") ?: 0
                        var value = quantity * attributeValue
                        product_attributes_total_sub_total += value
                        p.set("discountMoney", value)
                    }
                    it.productAttributes = JSON.stringify(product_attributes_list)
                    it.productAttributeSubtotal = product_attributes_total_sub_total
                }
                it.subTotal = subTotal + product_attributes_total_sub_total
            }
        }
    }

    // 更新普通项价格
    fun update_not_promotion_order_items(all_not_combo_pending_order_items2: UTSArray<PendingOrderItem>, batchDBOpers: UTSArray<BatchDBOper>) {
        var length = all_not_combo_pending_order_items2.length
        var i = 0
        if (length > 0) {
            // For each item, stages an update of its amount columns followed by a sync-log insert;
            // nothing reaches the database until the list is passed to batchOper.
            for (it in all_not_combo_pending_order_items2) {
                var uid = it.uid
                var productAttributeSubtotal = it.productAttributeSubtotal
                var quantity = it.quantity
                var subTotal = it.subTotal
                var productAttributes = it.productAttributes
                var content = UTSJSONObject()
                content.set("productAttributeSubtotal", productAttributeSubtotal)
                content.set("quantity", quantity)
                content.set("subTotal", subTotal)
                content.set("productAttributes", productAttributes)
                // The where clause is uid= followed by the uid value as it stands.
                batchDBOpers.push(BatchDBOper("update", "pendingOrderItem", content, where = "uid=" + uid))
                var chypos_sync_log_content = UTSJSONObject()
                chypos_sync_log_content.set("id", generateId())
                chypos_sync_log_content.set("platform", "HOST")
                chypos_sync_log_content.set("type", "PENDING_ORDER_ITEM")
                chypos_sync_log_content.set("operate", "UPDATE")
                // The sync log body is the same content object as JSON, with type
                // PENDING_ORDER_ITEM, operate UPDATE and sync_status NEW.
                chypos_sync_log_content.set("body", JSON.stringify(content))
                chypos_sync_log_content.set("machine_code", "")
                chypos_sync_log_content.set("sync_status", "NEW")
                chypos_sync_log_content.set("sync_time", "")
                chypos_sync_log_content.set("err_msg", "")
                chypos_sync_log_content.set("create_time", getCurrentDateTime())
                batchDBOpers.push(
                    BatchDBOper(
                        operate = "insert",
                        table = "chypos_sync_log",
                        content = chypos_sync_log_content,
                        where = ""
                    )
                )
            }
        }
    }

    // 保存优惠组项
    fun save_promotion_order_items(promotion_pending_order_items_list: UTSArray<UTSArray<PendingOrderItem>>, batchDBOpers: UTSArray<BatchDBOper>) {
        if (promotion_pending_order_items_list.length > 0) {
            for (pending_order_items in promotion_pending_order_items_list) {
                for (it2 in pending_order_items) {
                    // id 0 marks an item not yet stored: it gets a full-row insert and an ADD sync
                    // log; any other item gets an update of its price, quantity, combo and
                    // subtotal columns with an UPDATE sync log.
                    if (numberEquals(it2.id, 0)) {
                        var content = UTSJSONObject()
                        content.set("userId", it2.userId)
                        content.set("uid", it2.uid)
                        content.set("pendingOrderUid", it2.pendingOrderUid)
                        content.set("productUid", it2.productUid)
                        content.set("isNullCodeProduct", it2.isNullCodeProduct)
                        content.set("buyPrice", it2.buyPrice)
                        content.set("systemPrice", it2.systemPrice)
                        content.set("sellPrice", it2.sellPrice)
                        content.set("promotionalPrice", it2.promotionalPrice)
                        content.set("customerPrice", it2.customerPrice)
                        content.set("customerDiscount", it2.customerDiscount)
                        content.set("manualDiscount", it2.manualDiscount)
                        content.set("promotionDiscount", it2.promotionDiscount)
                        content.set("productAttributeSubtotal", it2.productAttributeSubtotal)
                        content.set("quantity", it2.quantity)
                        content.set("sellPriceWithoutTax", it2.sellPriceWithoutTax)
                        content.set("taxFee", it2.taxFee)
                        content.set("promotionComboGroupBatchNo", it2.promotionComboGroupBatchNo)
                        content.set("promotionComboGroupUid", it2.promotionComboGroupUid)
                        content.set("promotionComboGroupQuantity", it2.promotionComboGroupQuantity)
                        content.set("promotionComboGroupName", it2.promotionComboGroupName)
                        content.set("promotionComboGroupSystemPrice", it2.promotionComboGroupSystemPrice)
                        content.set("promotionComboGroupSellPrice", it2.promotionComboGroupSellPrice)
                        content.set("PromotionComboGroupRuleUid", it2.promotionComboGroupRuleUid)
                        content.set("productName", it2.productName)
                        content.set("barcode", it2.barcode)
                        content.set("scanBarcode", it2.scanBarcode)
                        content.set("totalProfit", it2.totalProfit)
                        content.set("subTotal", it2.subTotal)
                        content.set("orderBatchUid", it2.orderBatchUid)
                        content.set("orderBatch", it2.orderBatch)
                        content.set("productAttributes", it2.productAttributes)
                        content.set("discountDetails", it2.discountDetails)
                        content.set("dishesStatus", it2.dishesStatus)
                        content.set("createdDateTime", it2.createdDateTime)
                        content.set("remark", it2.remark)
                        content.set("updatedDateTime", it2.updatedDateTime)
                        batchDBOpers.push(BatchDBOper("insert", "pendingOrderItem", content, where = ""))
                        var content2 = UTSJSONObject()
                        content2.set("id", generateId())
                        content2.set("platform", "HOST")
                        content2.set("type", "PENDING_ORDER_ITEM")
                        content2.set("operate", "ADD")
                        // The ADD log body is the item's own toJSON output, not content, so its
                        // keys follow the item's serialization.
                        content2.set("body", JSON.stringify(it2.toJSON()))
                        content2.set("machine_code", "")
                        content2.set("sync_status", "NEW")
                        content2.set("sync_time", "")
                        content2.set("err_msg", "")
                        content2.set("create_time", getCurrentDateTime())
                        batchDBOpers.push(
                            BatchDBOper(
                                operate = "insert",
                                table = "chypos_sync_log",
                                content = content2,
                                where = ""
                            )
                        )
                    } else {
                        var content3 = UTSJSONObject()
                        content3.set("promotionalPrice", it2.promotionalPrice)
                        content3.set("productAttributeSubtotal", it2.productAttributeSubtotal)
                        content3.set("quantity", it2.quantity)
                        content3.set("promotionComboGroupBatchNo", it2.promotionComboGroupBatchNo)
                        content3.set("promotionComboGroupUid", it2.promotionComboGroupUid)
                        content3.set("promotionComboGroupQuantity", it2.promotionComboGroupQuantity)
                        content3.set("promotionComboGroupName", it2.promotionComboGroupName)
                        content3.set("promotionComboGroupSystemPrice", it2.promotionComboGroupSystemPrice)
                        content3.set("promotionComboGroupSellPrice", it2.promotionComboGroupSellPrice)
                        content3.set("PromotionComboGroupRuleUid", it2.promotionComboGroupRuleUid)
                        content3.set("subTotal", it2.subTotal)
                        content3.set("productAttributes", it2.productAttributes)
                        batchDBOpers.push(BatchDBOper("update", "pendingOrderItem", content3, where = "uid=" + it2.uid))
                        var content4 = UTSJSONObject()
                        content4.set("id", generateId())
                        content4.set("platform", "HOST")
                        content4.set("type", "PENDING_ORDER_ITEM")
                        content4.set("operate", "UPDATE")
                        // The UPDATE log body is the partial content3, matching what the update
                        // writes.
                        content4.set("body", JSON.stringify(content3))
                        content4.set("machine_code", "")
                        content4.set("sync_status", "NEW")
                        content4.set("sync_time", "")
                        content4.set("err_msg", "")
                        content4.set("create_time", getCurrentDateTime())
                        batchDBOpers.push(
                            BatchDBOper(
                                operate = "insert",
                                table = "chypos_sync_log",
                                content = content4,
                                where = ""
                            )
                        )
                    }
                }
            }
        }
    }

    /**
     * Passes the params object to PendingOrderApiReKitchenPrint1.
     */
    fun reKitchenPrint(
        params: UTSJSONObject
    ): UTSPromise<Result<String>> {
        return UTSPromise(PendingOrderApiReKitchenPrint1(params))
    }

    /**
     * Builds the pre-settlement receipt for a pending order as a list of print-line objects, each
     * with type, align, fontSize and text.
     */
    fun preTicketPrint(pendingOrderUid: String): UTSPromise<Result<UTSArray<UTSJSONObject>>> {
        return UTSPromise(fun(resolve, _reject): Unit {
            try {
                var arr = UTSArray<UTSJSONObject>()
                openDatabase(OpenDatabaseOptions(name = "posDB", success = {
                    console.log(it)
                }))
                var user = UTSJSONObject()
                // Header lines come from the first user row only; with no user row the receipt
                // starts at the separator.
                var users = rawQuery(ExecRawQueryOptions("SELECT * from user")) as UTSArray<Map<String, Any?>>
                if (users.length > 0) {
                    var first_user = users[0]
                    arr.push(object : UTSJSONObject() {
                        var type = 1
                        var align = "center"
                        var fontSize = 30
                        var text = "预结单"
                    })
                    arr.push(object : UTSJSONObject() {
                        var type = 1
                        var align = "center"
                        var fontSize = 20
                        var text = first_user.get("name")
                    })
                    arr.push(object : UTSJSONObject() {
                        var type = 1
                        var align = "center"
                        var fontSize = 20
                        var text = first_user.get("phone")
                    })
                    // The cast requires address to be non-null text.
                    var address = first_user.get("address") as String
                    // 地址按 | 分行打印
                    var address_list = address.split("|")
                    var i: Number = 0
                    while (i < address_list.length) {
                        arr.push(object : UTSJSONObject() {
                            var type = 1
                            var align = "center"
                            var fontSize = 20
                            var text = address_list.get(i)
                        })
                        i++
                    }
                }
                arr.push(object : UTSJSONObject() {
                    var type = 1
                    var align = "left"
                    var fontSize = 20
                    // 32 dashes, matching the four 8-character columns of each item row.
                    var text = "--------------------------------"
                })
                var totalAmount: Number = 0
                var tableUid: String
                // Quotes are doubled once and the result reused for both queries on this uid.
                var safePendingOrderUid = pendingOrderUid.replace("'", "''")
                var list = rawQuery(ExecRawQueryOptions("SELECT * from pendingOrder where uId='" + safePendingOrderUid + "'")) as UTSArray<Map<String, Any?>>
                // With no order row the total stays 0 and tableUid is empty, and the table lookup
                // still runs with that empty uid.
                if (list.length > 0) {
                    var first_item = list[0]
                    totalAmount = first_item.get("totalAmount") as Number
                    tableUid = first_item.get("tableUid") as String
                } else {
                    tableUid = ""
                }
                var restaurantTableName = ""
                var restaurant_table_list = rawQuery(ExecRawQueryOptions("SELECT * from restaurantTable where uId='" + tableUid.replace("'", "''") + "'")) as UTSArray<Map<String, Any?>>
                if (restaurant_table_list.length > 0) {
                    restaurantTableName = restaurant_table_list[0].get("name") as String
                }
                var quantity: Number = 0
                var pendingOrderItems = rawQuery(ExecRawQueryOptions("SELECT * from pendingOrderItem where pendingOrderUid='" + safePendingOrderUid + "'")) as UTSArray<Map<String, Any?>>
                if (pendingOrderItems.length > 0) {
                    var i: Number = 0
                    while (i < pendingOrderItems.length) {
                        var pendingOrderItem = pendingOrderItems.get(i)
                        var quantity2 = pendingOrderItem.get("quantity") as Number
                        var promotionDiscount = pendingOrderItem.get("promotionDiscount") as Number
                        var productName = pendingOrderItem.get("productName") as String

                        var subTotal = pendingOrderItem.get("subTotal") as Number
                        var sellPrice = pendingOrderItem.get("sellPrice") as Number

                        // Items with subTotal 0 are not printed and their quantity is not counted.
                        if (numberEquals(subTotal, 0)) {
                            i++
                            continue
                        }
                        arr.push(
                            _uO(
                                "type" to 1,
                                "align" to "left",
                                "fontSize" to 20,
                                "text" to this.getText(productName, 31, false)
                            ))

                        arr.push(
                            _uO(
                                "type" to 1,
                                "align" to "left",
                                "fontSize" to 20,
                                "text" to
                                        fillBlank(sellPrice.toFixed(2), 8) +
                                        fillBlank("x" + quantity2.toString(10), 8) +
                                        fillBlank("", 8) +
                                        fillBlank(subTotal.toFixed(2), 8)
                            ))

                        // The printed quantity total sums only the items shown.
                        quantity += quantity2
                        i++
                    }
                }
                arr.push(object : UTSJSONObject() {
                    var type = 1
                    var align = "left"
                    var fontSize = 20
                    var text = "--------------------------------"
                })
                arr.push(object : UTSJSONObject() {
                    var type = 1
                    var align = "left"
                    var fontSize = 20
                    var text = "数量: " + quantity.toString(10)
                })
                arr.push(object : UTSJSONObject() {
                    var type = 1
                    var align = "left"
                    var fontSize = 20
                    // The total comes from the pendingOrder row, not from the printed items.
                    var text = "合计: " + totalAmount.toFixed(2)
                })
                arr.push(object : UTSJSONObject() {
                    var type = 1
                    var align = "left"
                    var fontSize = 20
                    var text = "--------------------------------"
                })
                arr.push(object : UTSJSONObject() {
                    var type = 1
                    var align = "left"
                    var fontSize = 20
                    var text = "备注:"
                })
                arr.push(object : UTSJSONObject() {
                    var type = 1
                    var align = "left"
                    var fontSize = 20
                    var text = "台号: " + restaurantTableName
                })
                arr.push(object : UTSJSONObject() {
                    var type = 1
                    var align = "center"
                    var fontSize = 20
                    var text = "谢谢惠顾"
                })
                // Three empty lines close the receipt.
                for (k in 0 until 3) {
                    arr.push(object : UTSJSONObject() {
                        var type = 1
                        var align = "left"
                        var fontSize = 20
                        var text = ""
                    })
                }
                // return keeps the success path from also reaching the error resolve below.
                resolve(Result.success(arr))
                return
            } catch (e: Throwable) {
                // Any failure is only logged; the promise still resolves, with Result.error(""),
                // so callers never see a rejection.
                console.log(e)
            }
            resolve(Result.error(""))
        })
    }

    /**
     * Delegates to PendingOrderApiPrintTmpCode1 with the table uid.
     */
    fun printTmpCode(tableUid: String): UTSPromise<Result<UTSArray<UTSJSONObject>>> {
        return UTSPromise(PendingOrderApiPrintTmpCode1(tableUid))
    }

    // 按显示宽度截断(非 ASCII 字符按 1.7 计),isFill 为 true 且不足 max 时补空格
    fun getText(reassignedStr: String, max: Number, isFill: Boolean): String {
        var str2 = reassignedStr
        var len: Number = 0
        var curLen: Number = 0

        var i: Number = 0
        // Walks the characters, counting 1.7 for any outside \x00-\xff and 1 otherwise; parseInt
        // floors the running width before it is compared with max.
        while (i < str2.length) {
            var s = str2.charAt(i)

            if (UTSRegExp("[^\\x00-\\xff]", "").test(s)) {
                curLen += 1.7
            } else {
                curLen += 1
            }
            // Stops before the character that pushes the floored width past max. Example with max
            // 3, two wide characters then A: widths 1.7, 3.4 (floor 3) and 4.4 (floor 4), so only
            // the first two characters are kept.
            if (parseInt(curLen.toString(10)) > max) {
                return str2.substring(0, len)
            }
            len += 1
            i++
        }
        var k: Number = 0
        // Padding counts from the floored width, e.g. one wide character plus A gives 2.7, floor
        // 2, so max 5 adds 3 spaces.
        while (isFill && k < max - parseInt(curLen.toString(10))) {
            str2 += " "
            k++
        }
        return str2
    }

    /**
     * Left-pads to max with spaces, e.g. 12.50 to 8 gives three spaces then 12.50; strings already
     * max long or longer come back unchanged.
     */
    fun fillBlank(str: String, max: Number): String {
        return str.padStart(max, " ")
    }

    /**
     * Runs SplitPendingOrderPromise inside a suspend block wrapped as a promise and returns its
     * result.
     */
    fun splitPendingOrder(
        tableStatusUid: String,
        splitPendingOrderItemList: UTSArray<PendingOrderItem>
    ): UTSPromise<Result<String>> {
        return wrapUTSPromise(suspend w@{
            return@w SplitPendingOrderPromise(tableStatusUid, this, splitPendingOrderItemList).invoke()
        })
    }

    /**
     * Delegates to TuicaiAction with this instance and the params object.
     */
    fun tuicai(params: UTSJSONObject): UTSPromise<Result<String>> {
        return UTSPromise(TuicaiAction(this, params))
    }

    /**
     * Stages one gifting insert per checked id, with gift_id and pendingOrderUid both set to the
     * pending order uid.
     */
    fun zengsong(pendingOrderUid: String, checkList: UTSArray<String>): UTSPromise<Result<String>> {
        return wrapUTSPromise(suspend w@{
            return@w UTSPromise(fun(resolve, _reject): Unit {
                var batchDBOpers = UTSArray<BatchDBOper>()
                for (onlyOneProductOrderId in checkList) {
                    var content = UTSJSONObject()
                    content.set("gift_id", pendingOrderUid)
                    content.set("onlyOneProductOrderId", onlyOneProductOrderId)
                    content.set("pendingOrderUid", pendingOrderUid)
                    batchDBOpers.push(BatchDBOper(operate = "insert", table = "gifting", content = content, where = ""))
                }
                // An empty checkList resolves success without touching the database, since
                // batchOper would return false for an empty list.
                if (numberEquals(batchDBOpers.length, 0) || batchOper(batchDBOpers)) {
                    resolve(Result.success("success"))
                } else {
                    resolve(Result.error(""))
                }
            })
        })
    }

    /**
     * Delegates to ZengsongV2Executor with the check list and table status uid.
     */
    fun zengsong_v2(tableStatusUid: String, checkList: UTSArray<String>): UTSPromise<Result<String>> {
        return UTSPromise(ZengsongV2Executor(this, checkList, tableStatusUid))
    }
}
