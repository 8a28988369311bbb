/*
 * Promise executor that sends gift changes to the master device rather than applying them with
 * batchOper. It builds the same zeroed-price updates for the checked items and wraps them with the
 * table status uid in the request parameters. It then posts them as JSON. The request's success
 * and fail handlers settle the Result through resolve. This method resolves only when an exception
 * is thrown while the request is being built or started.
 */
package uni.UNIBAA4358

import io.dcloud.uniapp.extapi.getStorageSync
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts.toString_number_nullable
import io.dcloud.uts.utsArrayOf
import uts.sdk.modules.DCloudUniNetwork.NetworkManager
import uts.sdk.modules.DCloudUniNetwork.RequestNetworkListener
import uts.sdk.modules.DCloudUniNetwork.RequestOptions

/**
 * 新增赠送（V2）
 */
internal class ZengsongV2Executor(
    private val api: PendingOrderApi,
    private val checkList: UTSArray<String>,
    private val tableStatusUid: String,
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
            // 先将所选明细的价格和优惠清零，手动折扣设为100
            for (item in checkList) {
                val data: UTSJSONObject = UTSJSONObject()
                data.set("promotionalPrice", 0)
                data.set("subTotal", 0)
                data.set("manualDiscount", 100)
                data.set("promotionDiscount", 0)
                val dboper = BatchDBOper("update", "pendingOrderItem", data, "uid=" + item)
                batchDboperArr.push(dboper)
            }

            val params:UTSJSONObject = ZengsongParams(tableStatusUid,api,batchDboperArr)
            // The host comes from the stored masterIp, while the port and path are fixed.
            val url:String = "http://" + toString_number_nullable(getStorageSync("masterIp"), 10) + ":6688/mobile-api/api/table/sync_pda_chypos_sync_log_v2"
            var reqOption = RequestOptions(
                url = url,
                data = params,
                header = ContentTypeHeader(),
                method = "POST",
                success = ZengsongSuccessHandler(resolve),
                fail = ZengsongFailHandler(resolve)
            )
            val type = ObjectTypeToken1().getType()
            val name = ObjectTypeToken2().getRawType().getName()
            // 发起请求
            NetworkManager.instance.request(reqOption, RequestNetworkListener(reqOption, type, name))

        } catch (error: Throwable) {
            // A thrown exception resolves an error with its message appended to the failure tag.
            return resolve(Result.error("【赠送失败】"+error.message))
        }
       
    }
}
