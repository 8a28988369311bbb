/*
 * Builds a dish-return change and sends it to the host. It reads the order's items, reduces the
 * chosen line in memory and sums new order totals. Both updates are packed with ZengsongParams
 * into a POST body for the host's sync endpoint. The HTTP outcome picks the Result. A network
 * failure, a non-200 status, success=false or a throw each resolve an error, and reject is never
 * called.
 */
package uni.UNIBAA4358

import io.dcloud.uniapp.extapi.getStorageSync
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts.console
import io.dcloud.uts.div
import io.dcloud.uts.minus
import io.dcloud.uts.numberEquals
import io.dcloud.uts.plus
import io.dcloud.uts.times
import io.dcloud.uts.toString_number_nullable
import io.dcloud.uts.utsArrayOf
import uts.sdk.modules.DCloudUniNetwork.NetworkManager
import uts.sdk.modules.DCloudUniNetwork.RequestFail
import uts.sdk.modules.DCloudUniNetwork.RequestNetworkListener
import uts.sdk.modules.DCloudUniNetwork.RequestOptions
import uts.sdk.modules.DCloudUniNetwork.RequestSuccess

/**
 * 退菜：params {tableStatusUid, uid, quantity}。所选明细的数量减去退回的数量，小计按比例减少，
 * 流水单的合计与数量随之更新；和赠送（ZengsongV2Executor）一样把这些修改发给主机。
 */
internal class TuicaiAction(
    private val api: PendingOrderApi,
    private val params: UTSJSONObject,
) : (
    (Result<String>) -> Unit,
    (Any) -> Unit,
) -> Unit {
    override fun invoke(
        resolve: (Result<String>) -> Unit,
        _reject: (Any) -> Unit
    ) {
        try {
            // A missing parameter throws here and resolves as 【退菜失败】 followed by the message.
            val tableStatusUid = params.getString("tableStatusUid")!!
            val uid = params.getString("uid")!!
            val quantity = params.getNumber("quantity")!!
            val pendingOrderUid = tableStatusService.getByUid(tableStatusUid)!!.pendingOrderUid!!
            // Single quotes in the uid are doubled so the value stays inside the quoted SQL
            // literal.
            val items = pendingOrderItemService.getItemsBySql("select * from pendingOrderItem where pendingOrderUid='" + pendingOrderUid.replace("'", "''") + "'")!!
            var batchDboperArr = utsArrayOf<BatchDBOper>()
            var totalAmount: Number = 0
            var totalQuantity: Number = 0
            // Totals cover every item of the order, using the reduced values for the matched line.
            for (item in items) {
                if (item.uid == uid) {
                    val newQuantity = item.quantity - quantity
                    val data: UTSJSONObject = UTSJSONObject()
                    data.set("quantity", newQuantity)
                    // The subtotal keeps the remaining fraction: subTotal 30, quantity 3 and 1
                    // returned gives 30 × 2 / 3 = 20; returning all 3 gives 0.
                    data.set("subTotal", roundToPrecision(item.subTotal * newQuantity / item.quantity, 2))
                    batchDboperArr.push(BatchDBOper("update", "pendingOrderItem", data, "uid=" + uid))
                    // The item is changed in memory so the sums below use the new values.
                    item.quantity = newQuantity
                    item.subTotal = data.getNumber("subTotal")!!
                }
                totalAmount = totalAmount + item.subTotal
                totalQuantity = totalQuantity + item.quantity
            }
            // 流水单的合计与数量
            val poObj: UTSJSONObject = UTSJSONObject()
            // Each line's subtotal is already rounded; the sum is rounded once more here, and
            // unpaidAmount is set equal to the new total.
            poObj.set("totalAmount", roundToPrecision(totalAmount, 2))
            poObj.set("unpaidAmount", roundToPrecision(totalAmount, 2))
            poObj.set("quantity", totalQuantity)
            batchDboperArr.push(BatchDBOper("update", "pendingOrder", poObj, "uid=" + pendingOrderUid))

            val body: UTSJSONObject = ZengsongParams(tableStatusUid, api, batchDboperArr)
            // The host address comes from the stored masterIp; the port and the path are fixed.
            val url: String = "http://" + toString_number_nullable(getStorageSync("masterIp"), 10) + ":6688/mobile-api/api/table/sync_pda_chypos_sync_log_v2"
            var reqOption = RequestOptions(
                url = url,
                data = body,
                header = ContentTypeHeader(),
                method = "POST",
                success = fun(res: RequestSuccess<Any>) {
                    console.log(res)
                    // Only a 200 status reads the body, whose success flag chooses success or an
                    // error carrying the server's message.
                    if (numberEquals(res.statusCode, 200)) {
                        val data = res.data as UTSJSONObject
                        if (data.get("success") as Boolean) {
                            return resolve(Result.success("退菜成功"))
                        }
                        return resolve(Result.error("【退菜失败】" + toString_number_nullable(data.get("message"), 10)))
                    }
                    resolve(Result.error("【退菜失败】网络异常"))
                },
                fail = fun(err: RequestFail) {
                    console.error("提交失败:", err)
                    resolve(Result.error("【退菜失败】网络异常"))
                }
            )
            // The type and the raw type name are passed with the options to RequestNetworkListener
            // for the response.
            val type = ObjectTypeToken1().getType()
            val name = ObjectTypeToken2().getRawType().getName()
            NetworkManager.instance.request(reqOption, RequestNetworkListener(reqOption, type, name))
        } catch (error: Throwable) {
            // When error.message is null, string concatenation appends the text "null".
            return resolve(Result.error("【退菜失败】" + error.message))
        }
    }
}
