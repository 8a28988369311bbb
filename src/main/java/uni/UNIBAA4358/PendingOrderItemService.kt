/*
 * Reads pending order item rows from the posDB SQLite database and copies PendingOrderItem
 * objects. getItemsBySql opens the database and runs the caller's SQL through rawQuery. It hands
 * each returned row map to toObj, which fills the fields through getValue with a 0 or empty-string
 * default per field. clone builds a separate PendingOrderItem with the same field values. The
 * class keeps no state, so its methods can be called in any order, but toObj and clone must list
 * the same fields for a clone of a loaded item to match it.
 */
package uni.UNIBAA4358

import io.dcloud.uts.Map
import io.dcloud.uts.UTSArray
import io.dcloud.uts.compareTo
import io.dcloud.uts.console
import uts.sdk.modules.uxSqlite.ExecRawQueryOptions
import uts.sdk.modules.uxSqlite.OpenDatabaseOptions
import uts.sdk.modules.uxSqlite.openDatabase
import uts.sdk.modules.uxSqlite.rawQuery

/**
 * PendingOrderItem的sqlite数据库操作
 */
class PendingOrderItemService{
    
   
    
    /**
     * 根据sql查询PendingOrderItem
     */
    fun getItemsBySql(sql: String): UTSArray<PendingOrderItem>? {
        // Filled row by row and returned as is, so a query that matches nothing yields an empty
        // array, not null; null is returned only from the catch.
        var itemsList = UTSArray<PendingOrderItem>()
        
        try{
           
            // The database is opened on every call, before rawQuery runs; nothing is done in the
            // success callback, and the query is issued right after this call returns.
            openDatabase(
            OpenDatabaseOptions(path = "posDB",
            success = { res ->
            })
        );
           
            // The SQL string is passed through unchanged, so callers must build a complete, valid
            // statement; each row is expected as a map from column name to value, and the cast
            // relies on that shape.
            var resultList = rawQuery(ExecRawQueryOptions(sql)) as UTSArray<Map<String, Any?>>
            if (resultList?.length!! > 0) {
                // Rows keep their query order: for 3 rows, indexes 0, 1 and 2 are converted and
                // pushed in turn.
                for (i in 0 until resultList.length.toInt()) {
                    var result = resultList[i]
                    itemsList.push(toObj(result))
                }
            }
            
        } catch (e: Throwable) {
            // Any failure in opening, querying, casting or converting a row ends here; items
            // already pushed are dropped and the caller gets null.
            console.log(e)
            return null
        }
        
        return itemsList
    }
    
    
    /**
     * Maps one row to a new PendingOrderItem, reading each field with getValue and a per-field
     * default: 0 for numeric fields and an empty string for text fields.
     */
    fun toObj(result: Map<String, Any?>): PendingOrderItem {
        var item = PendingOrderItem()
           
            item.id = getValue(result, "id", 0)
            item.userId = getValue(result, "userId", "")
            item.uid = getValue(result, "uid", "")
            item.pendingOrderUid = getValue(result, "pendingOrderUid", "")
            item.productUid = getValue(result, "productUid", "")
            item.isNullCodeProduct = getValue(result, "isNullCodeProduct", 0)
            item.buyPrice = getValue(result, "buyPrice", 0)
            item.systemPrice = getValue(result, "systemPrice", 0)
            item.sellPrice = getValue(result, "sellPrice", 0)
            item.promotionalPrice = getValue(result, "promotionalPrice", 0)
            item.customerPrice = getValue(result, "customerPrice", 0)
            item.customerDiscount = getValue(result, "customerDiscount", 0)
            item.manualDiscount = getValue(result, "manualDiscount", 0)
            item.promotionDiscount = getValue(result, "promotionDiscount", 0)
            item.productAttributeSubtotal = getValue(
            result,
            "productAttributeSubtotal",
            0
            )
            item.discountedProductAttributeSubtotal = getValue(
            result,
            "discountedProductAttributeSubtotal",
            0
            )
            item.quantity = getValue(result, "quantity", 0)
            item.sellPriceWithoutTax = getValue(result, "sellPriceWithoutTax", 0)
            item.taxFee = getValue(result, "taxFee", 0)
            item.promotionComboGroupBatchNo = getValue(result, "promotionComboGroupBatchNo", "")
            item.promotionComboGroupUid = getValue(result, "promotionComboGroupUid", "")
            item.promotionComboGroupQuantity = getValue(
            result,
            "promotionComboGroupQuantity",
            0
            )
            item.promotionComboGroupName = getValue(result, "promotionComboGroupName", "")
            item.promotionComboGroupSystemPrice = getValue(
            result,
            "promotionComboGroupSystemPrice",
            0
            )
            item.promotionComboGroupSellPrice = getValue(
            result,
            "promotionComboGroupSellPrice",
            0
            )
            item.promotionComboGroupRuleUid = getValue(result, "promotionComboGroupRuleUid", "")
            item.productName = getValue(result, "productName", "")
            item.barcode = getValue(result, "barcode", "")
            item.scanBarcode = getValue(result, "scanBarcode", "")
            item.totalProfit = getValue(result, "totalProfit", 0)
            item.subTotal = getValue(result, "subTotal", 0)
            // subTotal is the only field not kept exactly as getValue returns it: it is passed
            // through roundToPrecision with 2 before the item is returned.
            item.subTotal = roundToPrecision(item.subTotal,
            2)
            item.giveReason = getValue(result, "giveReason", "")
            item.orderBatchUid = getValue(result, "orderBatchUid", "")
            item.orderBatch = getValue(result, "orderBatch", "")
            item.productAttributes = getValue(result, "productAttributes", "")
            item.guiders = getValue(result, "guiders", "")
            item.discountDetails = getValue(result, "discountDetails", "")
            item.dishesStatus = getValue(result, "dishesStatus", 0)
            item.kitchenStatus = getValue(result, "kitchenStatus", 0)
            item.createdDateTime = getValue(result, "createdDateTime", "")
            item.remark = getValue(result, "remark", "")
            item.updatedDateTime = getValue(result, "updatedDateTime", "")
            item.additionalInfo = getValue(result, "additionalInfo", "")
            item.isWaitWeigh = getValue(result, "isWaitWeigh", 0)
            item.thirdCouponInfoUid = getValue(result, "thirdCouponInfoUid", "")
        
            return item
    }
    
    
    /**
     * 克隆PendingOrderItem
     */
    fun clone(source: PendingOrderItem): PendingOrderItem{
    	// Copies the same fields, in the same order, that toObj reads; a field added to
    	// PendingOrderItem but left out here keeps the value that PendingOrderItem() gives it in
    	// the clone.
    	var target = PendingOrderItem()
        target.id = source.id
                target.userId = source.userId
                target.uid = source.uid
                target.pendingOrderUid = source.pendingOrderUid
                target.productUid = source.productUid
                target.isNullCodeProduct = source.isNullCodeProduct
                target.buyPrice = source.buyPrice
                target.systemPrice = source.systemPrice
                target.sellPrice = source.sellPrice
                target.promotionalPrice = source.promotionalPrice
                target.customerPrice = source.customerPrice
                target.customerDiscount = source.customerDiscount
                target.manualDiscount = source.manualDiscount
                target.promotionDiscount = source.promotionDiscount
                target.productAttributeSubtotal = source.productAttributeSubtotal
                target.discountedProductAttributeSubtotal = source.discountedProductAttributeSubtotal
                target.quantity = source.quantity
                target.sellPriceWithoutTax = source.sellPriceWithoutTax
                target.taxFee = source.taxFee
                target.promotionComboGroupBatchNo = source.promotionComboGroupBatchNo
                target.promotionComboGroupUid = source.promotionComboGroupUid
                target.promotionComboGroupQuantity = source.promotionComboGroupQuantity
                target.promotionComboGroupName = source.promotionComboGroupName
                target.promotionComboGroupSystemPrice = source.promotionComboGroupSystemPrice
                target.promotionComboGroupSellPrice = source.promotionComboGroupSellPrice
                target.promotionComboGroupRuleUid = source.promotionComboGroupRuleUid
                target.productName = source.productName
                target.barcode = source.barcode
                target.scanBarcode = source.scanBarcode
                target.totalProfit = source.totalProfit
                // subTotal is copied as it stands on source and is not rounded again as toObj
                // does.
                target.subTotal = source.subTotal
                target.giveReason = source.giveReason
                target.orderBatchUid = source.orderBatchUid
                target.orderBatch = source.orderBatch
                target.productAttributes = source.productAttributes
                target.guiders = source.guiders
                target.discountDetails = source.discountDetails
                target.dishesStatus = source.dishesStatus
                target.kitchenStatus = source.kitchenStatus
                target.createdDateTime = source.createdDateTime
                target.remark = source.remark
                target.updatedDateTime = source.updatedDateTime
                target.additionalInfo = source.additionalInfo
                target.isWaitWeigh = source.isWaitWeigh
                target.thirdCouponInfoUid = source.thirdCouponInfoUid

        // target is a separate object, so later reassigning its fields leaves source untouched.
        return target
    }
    
    

}
