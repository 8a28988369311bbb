/*
 * Handles a Result holding an array of JSON objects. It first hides the loading overlay and logs
 * the result. On success it sends the data to myApi with paramA true and the temporary-code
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

internal object TmpCodePrintResultHandler : (Result<UTSArray<UTSJSONObject>>) -> Unit {
    override fun invoke(res: Result<UTSArray<UTSJSONObject>>) {
        hideLoading();
                console.log(res);
                // Both success and, in this branch, data are forced non-null, so either being null
                // throws.
                if (res.success!!) {
                    myApi(MyApiOptions(data = res.data!!, paramA = true, success = TmpCodePrintSuccessLog, fail = TmpCodePrintFailureLog))
                }
                else {
                    showToast(ShowToastOptions(title = "打印临时码失败", icon = "none"))
                }
    }
}
