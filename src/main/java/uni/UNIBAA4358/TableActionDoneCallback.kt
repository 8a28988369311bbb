/*
 * Last step after the server table status sync: it hides the loading mask. On success it closes
 * the action panel, toasts 清台成功 and calls handleBroadcast(true). On failure it toasts the result's
 * message instead.
 */
package uni.UNIBAA4358

import io.dcloud.uniapp.extapi.hideLoading
import io.dcloud.uniapp.extapi.showToast
import kotlin.jvm.internal.Ref
import uts.sdk.modules.DCloudUniPrompt.ShowToastOptions

class TableActionDoneCallback: Function1<Result<Boolean>, Unit> {
    private val `ref`: Ref.ObjectRef<GenPagesRestaurantTable>;
    constructor(ref: Ref.ObjectRef<GenPagesRestaurantTable>) { this.`ref` = ref }
    override fun invoke(res: Result<Boolean>) {
        hideLoading()
        if (res.`success`) {
            this.`ref`.element.`tableActionShow` = false
            showToast(ShowToastOptions(title = "清台成功", icon = "none"))
            this.`ref`.element.`handleBroadcast`(true)
        } else {
            showToast(ShowToastOptions(title = res.`message`, icon = "none"))
        }
    }
}
