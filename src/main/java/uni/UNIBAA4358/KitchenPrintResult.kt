/*
 * Logs the response, then passes "补打成功" to E when the success key of res.data is true, and "补打失败"
 * otherwise.
 */
package uni.UNIBAA4358

import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts.console
import uts.sdk.modules.DCloudUniNetwork.RequestSuccess

internal object KitchenPrintResult : (RequestSuccess<Any>) -> Unit {
  override fun invoke(res: RequestSuccess<Any>) {
    console.log(res)
    if ((res.data as UTSJSONObject).get("success") as Boolean) {
      E("补打成功")
    } else {
      E("补打失败")
    }
  }
}
