/*
 * Sends a cashier ticket print request to the master device at masterIp on port 6688. The POST
 * body is params wrapped by PendingOrderApiReKitchenPrint12, and the headers come from
 * PendingOrderApiReKitchenPrint11. PendingOrderApiReKitchenPrint13 or
 * PendingOrderApiReKitchenPrint14 settles the call by resolving, so the caller gets a Result and
 * _reject is left unused.
 */
package uni.UNIBAA4358

import io.dcloud.uniapp.extapi.getStorageSync
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts.console
import io.dcloud.uts.gson.reflect.TypeToken
import uts.sdk.modules.DCloudUniNetwork.NetworkManager
import uts.sdk.modules.DCloudUniNetwork.RequestNetworkListener
import uts.sdk.modules.DCloudUniNetwork.RequestOptions

internal class PendingOrderApiReKitchenPrint1(private val params: UTSJSONObject): Function2<Function1<Result<String>, Unit>, Function1<Any, Unit>, Unit> {
    override fun invoke(resolve: Function1<Result<String>, Unit>, _reject: Function1<Any, Unit>): Unit {
        try {
            val masterIp = getStorageSync("masterIp") as String;
            val url = "http://" + masterIp + ":6688" + "/chypos-api/api/printer/cashierTicket";
            val headers = PendingOrderApiReKitchenPrint11();
            val body = PendingOrderApiReKitchenPrint12(params);
            val options = RequestOptions<Any>(url = url, method = "POST", header = headers, data = body, success = PendingOrderApiReKitchenPrint13(resolve), fail = PendingOrderApiReKitchenPrint14(resolve));
            NetworkManager.getInstance().request(options, RequestNetworkListener<Any>(options, object : TypeToken<Any>() {}.type, object : TypeToken<Any>(){}.rawType.name));
        }
         catch (e: Throwable) {
            console.log(e);
            // Any throw before the request is sent, such as a missing or non-String masterIp,
            // resolves with an error Result whose message is empty.
            resolve(Result.error(""));
        }
    }
}
