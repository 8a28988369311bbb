/*
 * Shows a masked loading overlay, then requests the categories and products for a pending order.
 * ProductCategoriesResultCallback handles the reply and ProductCategoriesErrorCallback handles a
 * rejection.
 */
package uni.UNIBAA4358

import io.dcloud.uniapp.extapi.showLoading
import io.dcloud.uts.UTSArray
import kotlin.jvm.internal.Ref
import uts.sdk.modules.DCloudUniPrompt.ShowLoadingOptions

open class LoadCategoriesTask (private val pendingOrderUid: Ref.ObjectRef<String>, private val menuCategoryList: Ref.ObjectRef<io.dcloud.uniapp.vue.Ref<UTSArray<MenuCategory>>>, private val showCategoryObj: Ref.ObjectRef<io.dcloud.uniapp.vue.Ref<MenuCategory>>) : () -> Unit {
    override fun invoke() {
        showLoading(
            ShowLoadingOptions(
                title = "加载中，请稍后...",
                mask = true
            )
        )
        // The order uid is read from the shared holder when the task runs, not when it is created.
        productApi.getNormalCategoryProducts(this.pendingOrderUid.element).then(ProductCategoriesResultCallback(this.menuCategoryList, this.showCategoryObj)).`catch`(ProductCategoriesErrorCallback)
    }
}
