/*
 * Asks the master device at the stored masterIp, on port 6688, for the temporary scan code of one
 * table by POSTing an empty JSON object to a path that ends in tableUid. The request goes to
 * NetworkManager with success and fail callbacks that both hold resolve, so the outcome reaches
 * the caller through resolve and never through _reject.
 */
package uni.UNIBAA4358

import io.dcloud.uniapp.extapi.getStorageSync
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts.console
import io.dcloud.uts.gson.reflect.TypeToken
import uts.sdk.modules.DCloudUniNetwork.NetworkManager
import uts.sdk.modules.DCloudUniNetwork.RequestFail
import uts.sdk.modules.DCloudUniNetwork.RequestNetworkListener
import uts.sdk.modules.DCloudUniNetwork.RequestOptions
import uts.sdk.modules.DCloudUniNetwork.RequestSuccess

internal class PendingOrderApiPrintTmpCode1(private val tableUid: String): Function2<Function1<Result<UTSArray<UTSJSONObject>>, Unit>, Function1<Any, Unit>, Unit> {
    override fun invoke(resolve: Function1<Result<UTSArray<UTSJSONObject>>, Unit>, _reject: Function1<Any, Unit>): Unit {
        try {
            // Reading masterIp or casting it to String can throw, and the catch below turns that
            // into an error Result.
            val masterIp = getStorageSync("masterIp") as String;
            val url = ("http://" + masterIp + ":6688/mobile-api/api/table/getTempScanCode/" + tableUid);
            val headers = PendingOrderApiReKitchenPrint11();
            val options = RequestOptions<Any>(url = url, data = UTSJSONObject(), method = "POST", header = headers, success = PrintTmpCodeSuccessHandler(resolve), fail = PrintTmpCodeFailHandler(resolve));
            NetworkManager.getInstance().request(options, RequestNetworkListener<Any>(options, object : TypeToken<Any>() {}.type, object : TypeToken<Any>(){}.rawType.name));
        }
         catch (e: Throwable) {
            console.log(e);
            resolve(Result.error(""));
        }
    }
}
