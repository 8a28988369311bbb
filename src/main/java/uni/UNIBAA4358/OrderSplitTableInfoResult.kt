package uni.UNIBAA4358

import io.dcloud.uniapp.extapi.showToast
import kotlin.jvm.internal.Ref
import uts.sdk.modules.DCloudUniPrompt.ShowToastOptions

class OrderSplitTableInfoResult(
    private val ref: Ref.ObjectRef<GenPagesRestaurantOrderSplit>
) : (Result<FullTableInfo>) -> Unit {
    override fun invoke(res: Result<FullTableInfo>) {
        if (res.success) {
            // The !! operators throw if data or any of these three fields is null; fields assigned
            // earlier stay assigned.
            val info = res.data!!
            ref.element.restaurantArea = info.restaurantArea!!
            ref.element.restaurantTable = info.restaurantTable!!
            ref.element.tableStatus = info.tableStatus!!
        } else {
            showToast(ShowToastOptions(title = res.message, icon = "none"))
        }
    }
}
