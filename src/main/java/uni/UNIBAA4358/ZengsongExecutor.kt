/*
 * Promise executor that marks the checked pending-order items as gifts locally. It first zeroes
 * their price and discount fields in one batch update. It then has the posDB open callback prepare
 * a second batch for the pending order and applies that batch. Each outcome is reported through
 * resolve as a Result, and _reject is not used.
 */
package uni.UNIBAA4358

import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts.UTSPromise
import io.dcloud.uts.console
import io.dcloud.uts.numberEquals
import io.dcloud.uts.utsArrayOf
import uts.sdk.modules.uxSqlite.OpenDatabaseOptions
import uts.sdk.modules.uxSqlite.openDatabase

/**
 * 新增赠送
 */
internal class ZengsongExecutor(
    private val api: PendingOrderApi,
    private val checkList: UTSArray<String>,
    private val pendingOrderUid: String,
) : (
    (Result<String>) -> Unit,
    (any: Any) -> Unit,
) -> Unit {
    override fun invoke(
        resolve: (Result<String>) -> Unit,
        _reject: (any: Any) -> Unit
    ) {
        try {

            var batchDboperArr = utsArrayOf<BatchDBOper>()
            // 1.先将所选明细的价格和优惠清零，手动折扣设为100
            for (item in checkList) {
                val data: UTSJSONObject = UTSJSONObject()
                data.set("promotionalPrice", 0)
                data.set("subTotal", 0)
                data.set("manualDiscount", 100)
                data.set("promotionDiscount", 0)
                // Each item uid becomes its own update on pendingOrderItem, so a uid of abc gives
                // the condition uid=abc.
                val dboper = BatchDBOper("update", "pendingOrderItem", data, "uid=" + item)
                batchDboperArr.push(dboper)
            }
            // An empty checkList skips this batch, and a failed batch stops before the second
            // step.
            if (!numberEquals(batchDboperArr.length, 0) && !api.batchOper(batchDboperArr)) {
                resolve(Result.error(""))
                return
            }

            // 2.更新赠送数据
            batchDboperArr = utsArrayOf<BatchDBOper>()
            // The callback is given pendingOrderUid and the fresh array, which is the array the
            // second batchOper call sends.
            openDatabase(OpenDatabaseOptions(
                name = "posDB",
                success = PendingOrderTotalsUpdate(pendingOrderUid,batchDboperArr)
            ))

            val success = api.batchOper(batchDboperArr)
            UTSPromise(ZengsongNoop)
            if(success){
                resolve(Result.success(""))
            }
            resolve(Result.error(""))
        } catch (error: Throwable) {
            console.log(error)
        }
        resolve(Result.error(""))
       
    }
}
