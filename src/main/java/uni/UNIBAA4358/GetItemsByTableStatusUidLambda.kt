/*
 * Opens the "posDB" database and then builds the item list for one table's pending order. It looks
 * up the table status by uid and queries that order's pendingOrderItem rows. Each row's
 * productAttributes JSON is turned into a list of attribute names. Rows that belong to a promotion
 * combo group are folded into one synthetic "promotionComboGroup" entry per batch number. Other
 * rows are passed through as they are. Any thrown error is also passed to resolve, as
 * Result.error, instead of to the reject callback.
 */
package uni.UNIBAA4358

import io.dcloud.uts.JSON
import io.dcloud.uts.Map
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts.plus
import uts.sdk.modules.uxSqlite.ExecRawQueryOptions
import uts.sdk.modules.uxSqlite.OpenDatabaseOptions
import uts.sdk.modules.uxSqlite.openDatabase
import uts.sdk.modules.uxSqlite.rawQuery

internal class GetItemsByTableStatusUidLambda(private val tableStatusUid: String, private val api: PendingOrderApi):  (((Result<UTSArray<PendingOrderItem>>) -> Unit), ((Any) -> Unit)) -> Unit 
{
	override fun invoke(resolve: ((Result<UTSArray<PendingOrderItem>>) -> Unit), _reject: ((Any) -> Unit)) {
	  try {
		openDatabase(OpenDatabaseOptions(name = "posDB", success = GetItemsByTableStatusUidCallback
		))

        var toReturn = UTSArray<PendingOrderItem>()
		
        var tableStatusModel: TableStatus? = tableStatusService.getByUid(tableStatusUid)
		
		// A missing status, or a null or empty pending order uid, resolves an empty list.
		if(tableStatusModel != null &&  tableStatusModel.pendingOrderUid != null && tableStatusModel.pendingOrderUid != "")
		{
            var ptableStatusUid = tableStatusModel.pendingOrderUid
        
            // The uid is embedded as an escaped SQL literal, and rows come back by descending
            // orderBatchUid and then ascending uid.
            rawQuery(ExecRawQueryOptions(
                            sql = "select * from pendingOrderItem where pendingOrderUid = ${sqlStringLiteral(ptableStatusUid ?: "")} order by orderBatchUid desc,uid asc"
                )) 
                .forEach { s ->
                    
                    var s = s as Map<String, Any?>
                    var mItem = pendingOrderItemService.toObj(s)
                    
                    // The text "null" is skipped as well as a real null; otherwise each array
                    // element's attributeName is appended.
                    if ((mItem.productAttributes !=null && mItem.productAttributes != "null"))
                    {
                        var productAttributesArray = JSON.parseArray(mItem.productAttributes!!)!!
                        
                        productAttributesArray.forEach { i ->
                               
                            mItem.productAttributeList.push((i as UTSJSONObject)["attributeName"] as String)
                        }
                    }

                    // Items of the same promotion combo group batch are grouped under one combo entry
                    if (mItem?.promotionComboGroupUid != null && mItem?.promotionComboGroupUid != "" && mItem?.promotionComboGroupUid != "0")
                    {
                        var curBatchNo = mItem?.promotionComboGroupBatchNo

                        // The match uses only the batch number and takes the first entry that has
                        // it. For example, subtotals 2.5 and 1.25 in the same batch give one entry
                        // of 3.75.
                        var curr = toReturn.filter { i -> i.promotionComboGroupBatchNo == curBatchNo }.firstOrNull()

                        if (curr != null)
                        {
                            curr.subTotal = curr.subTotal + mItem.subTotal
                            curr.subTotal = roundToPrecision(curr.subTotal, 2)
                            curr.promotionComboGroupPendingOrderItems!!.push(mItem)
                        }
                        else 
                        {
                            // The group entry copies the combo, batch and remark fields from the
                            // first item seen; later items add only their subtotal and child row.
                            var mRes = PendingOrderItem()
                            mRes.type = "promotionComboGroup"
                            mRes.promotionComboGroupBatchNo = curBatchNo
                            mRes.promotionComboGroupUid = mItem.promotionComboGroupUid
                            mRes.promotionComboGroupName = mItem.promotionComboGroupName
                            mRes.promotionComboGroupQuantity = mItem.promotionComboGroupQuantity
                            mRes.promotionComboGroupSellPrice = mItem.promotionComboGroupSellPrice
                            mRes.subTotal = mItem.subTotal
                            mRes.promotionComboGroupPendingOrderItems!!.push(mItem)
                            mRes.orderBatch = mItem.orderBatch
							mRes.remark = mItem.remark
							mRes.orderBatchUid = mItem.orderBatchUid

                            toReturn.push(mRes)
                        }
                    }
                    else 
                    {
                        toReturn.push(mItem)
                    }
                
                }
        }
        

        resolve(Result.success(toReturn))
	  }
	  catch(e:Throwable) {
		// Falls back to toString when the exception has no message.
		var aError = e.message ?: e.toString()

		resolve(Result.error(aError))

	  }
	}

	// Doubles each single quote, so O'Brien becomes 'O''Brien'.
	private fun sqlStringLiteral(value: String): String {
		return "'" + value.replace("'", "''") + "'"
	}
}
