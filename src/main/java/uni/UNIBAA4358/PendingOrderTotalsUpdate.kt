/*
 * Serves as the success callback of a database open. It sums subTotal and quantity over the
 * pending order's item rows and pushes one update of the pending order into the batch list it was
 * given. It doesn't run that list; the caller runs it afterwards.
 */
package uni.UNIBAA4358

import io.dcloud.uts.Map
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts.compareTo
import uts.sdk.modules.uxSqlite.ExecRawQueryOptions
import uts.sdk.modules.uxSqlite.UxSqlSuccess
import uts.sdk.modules.uxSqlite.rawQuery

/***
 * 更新流水单的总金额和商品数量
 */
class PendingOrderTotalsUpdate(
	private val pendingOrderUid: String,
	private val batchDBOpers: UTSArray<BatchDBOper>
) : Function1<UxSqlSuccess, Unit> {

	/**
	 * 数据库打开成功回调
	 */
	override fun invoke(res: UxSqlSuccess) {
		val sql = "select sum(subTotal) total,sum(quantity) quantity from pendingOrderItem where pendingOrderUid=" + pendingOrderUid
		// 查询流水单的总金额和商品数量
		val rows: UTSArray<Map<String, Any>> = rawQuery(
			ExecRawQueryOptions(sql)
		) as UTSArray<Map<String, Any>>
		// 更新流水单的总金额和商品数量
		if (rows.length > 0) {
			val row = rows[0]
			// SUM over no matching rows yields null, so an order without items gets a total and
			// quantity of 0.
			val total = (row.get("total") as Number?) ?: 0
			val quantity = (row.get("quantity") as Number?) ?: 0
			val pendingOrder = pendingOrderService.getByUid(pendingOrderUid)
			val poObj =  UTSJSONObject()
			poObj["totalAmount"] = total
			poObj["unpaidAmount"] = total
			poObj["quantity"] = quantity
			// Both version columns take the stored order's fullRowVersion, or 1 when the order
			// can't be found.
			poObj["rowVersion"] = pendingOrder?.fullRowVersion ?: 1
			poObj["fullRowVersion"] = pendingOrder?.fullRowVersion ?: 1
			this.batchDBOpers.push(BatchDBOper("update","pendingOrder",poObj,"uid=" + pendingOrderUid))
		}
	}
}
