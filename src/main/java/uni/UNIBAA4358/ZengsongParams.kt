/*
 * Request parameters for the V2 gift sync, where the body JSON holds the table status uid and the
 * api's string form of the batch updates.
 */
package uni.UNIBAA4358

import io.dcloud.uniapp.extapi.getStorageSync
import io.dcloud.uts.JSON
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts._uO

class ZengsongParams(
    tableStatusUid:String,
    api: PendingOrderApi,
    batchDboperArr:UTSArray<BatchDBOper>
): UTSJSONObject() {
     var type: String = "PENDING_ORDER"
     var operate: String = "PENDING_ORDER"
     var body: String = JSON.stringify(_uO(
        "tableStatusUid" to tableStatusUid,
        "data" to api.transToStr(batchDboperArr),
    ))
    var isKitchenPrintOnPendingOrder: Number = 0
    /**
     * The device info is read from storage when the object is built.
     */
    var deviceInfo: Any? = getStorageSync("deviceInfo")
    
}
