/*
 * Works as a SQLite success callback that ignores res, sums the item rows of a pending order and
 * queues an update of its pendingOrder row. Both Ref holders are shared with the code that built
 * this callback, so that code sees the pushed BatchDBOper.
 */
package uni.UNIBAA4358

import io.dcloud.uts.Map
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts.compareTo
import kotlin.jvm.internal.Ref
import uts.sdk.modules.uxSqlite.ExecRawQueryOptions
import uts.sdk.modules.uxSqlite.UxSqlSuccess
import uts.sdk.modules.uxSqlite.rawQuery

internal class PendingOrderApiSplitPendingOrder112(private val pendingOrderUid: Ref.ObjectRef<String>, private val batchDBOpers: Ref.ObjectRef<UTSArray<BatchDBOper>>): Function1<UxSqlSuccess, Unit> {
    override fun invoke(res: UxSqlSuccess) {
        val array = rawQuery(ExecRawQueryOptions(sql = "select sum(subTotal) total,sum(quantity) quantity from pendingOrderItem where pendingOrderUid=" + pendingOrderUid.element)) as UTSArray<Map<String, Any>>;
        if (array.length > 0) {
            val item = array[0];
            val total = item["total"] as Number;
            val quantity = item["quantity"] as Number;
            val order = pendingOrderService.getByUid(pendingOrderUid.element);
            val dataOrder = UTSJSONObject();
            // For example, items with subTotal 12 and 8 and quantities 1 and 2 give totalAmount
            // and unpaidAmount of 20 and a quantity of 3.
            dataOrder["totalAmount"] = total;
            dataOrder["unpaidAmount"] = total;
            dataOrder["quantity"] = quantity;
            // Both version fields take the order's fullRowVersion, or 1 when getByUid returns
            // null.
            dataOrder["rowVersion"] = order?.fullRowVersion ?: 1;
            dataOrder["fullRowVersion"] = order?.fullRowVersion ?: 1;
            batchDBOpers.element.push(BatchDBOper(method = "update", tableName = "pendingOrder", data = dataOrder, _where = ("uid=" + pendingOrderUid.element)));
        }
    }
}
