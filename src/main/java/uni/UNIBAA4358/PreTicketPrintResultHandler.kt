/*
 * Handles a Result holding an array of JSON objects. It first hides the loading overlay and logs
 * the result. On success it passes the data to myApi with paramA set to true and the pre-ticket
 * logging callbacks. On failure it shows an icon-less toast.
 */
package uni.UNIBAA4358

import io.dcloud.uniapp.extapi.hideLoading
import io.dcloud.uniapp.extapi.showToast
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts.console
import uts.sdk.modules.DCloudUniPrompt.ShowToastOptions
import uts.sdk.modules.yyPda.MyApiOptions
import uts.sdk.modules.yyPda.myApi

internal object PreTicketPrintResultHandler : (Result<UTSArray<UTSJSONObject>>) -> Unit {
    override fun invoke(res: Result<UTSArray<UTSJSONObject>>) {
        hideLoading();
        console.log(res);
        // success is forced non-null, so a null flag throws here instead of reaching the toast
        // branch.
        if (res.success!!) {
            myApi(MyApiOptions(data = res.data!!, paramA = true, success = PreTicketPrintSuccessLog, fail = PreTicketPrintFailureLog))
        }
        else {
            showToast(ShowToastOptions(title = "获取预结单数据失败", icon = "none"))
        }
    }
}
