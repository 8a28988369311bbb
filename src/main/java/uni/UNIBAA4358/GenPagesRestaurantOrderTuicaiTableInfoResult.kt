/*
 * Applies a table-info result to the page. On success it copies the area, table and status onto
 * the page held in pageRef; otherwise it shows the returned message as a toast.
 */
package uni.UNIBAA4358

import io.dcloud.uniapp.extapi.showToast
import kotlin.jvm.internal.Ref
import uts.sdk.modules.DCloudUniPrompt.ShowToastOptions

internal class GenPagesRestaurantOrderTuicaiTableInfoResult: Function1<Result<FullTableInfo>, Unit> {
    private var pageRef: Ref.ObjectRef<GenPagesRestaurantOrderTuicai>;
    constructor(pageRef: Ref.ObjectRef<GenPagesRestaurantOrderTuicai>) : super() {
        this.pageRef = pageRef
    }
    override fun invoke(res: Result<FullTableInfo>) {
        if (res.success) {
            // A successful result whose data is null, or whose area, table or status is null,
            // throws NullPointerException at these non-null assertions.
            val info: FullTableInfo = res.data!!
            this.pageRef.element.restaurantArea = info.restaurantArea!!
            this.pageRef.element.restaurantTable = info.restaurantTable!!
            this.pageRef.element.tableStatus = info.tableStatus!!
        } else {
            showToast(ShowToastOptions(title = res.message, icon = "none"))
        }
    }
}
