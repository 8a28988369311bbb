/*
 * Deferred task: it shows a masked loading indicator, then asks for the buffet category products
 * of the pending order uid. MenuCategoriesResultCallback handles a resolved response and fills the
 * shared category refs; ErrorCallback handles a rejection.
 */
package uni.UNIBAA4358

import io.dcloud.uniapp.extapi.showLoading as uni_showLoading
import io.dcloud.uts.UTSArray
import kotlin.jvm.internal.Ref
import uts.sdk.modules.DCloudUniPrompt.ShowLoadingOptions

class LoadBuffetCategoriesTask(
    private val pendingOrderUid: Ref.ObjectRef<String>,
    private val menuCategoryList: Ref.ObjectRef<io.dcloud.uniapp.vue.Ref<UTSArray<MenuCategory>>>,
    private val showCategoryObj: Ref.ObjectRef<io.dcloud.uniapp.vue.Ref<MenuCategory>>,
) : () -> Unit {
    override fun invoke() {
        uni_showLoading(
            ShowLoadingOptions(
                title = "加载中，请稍后...",
                mask = true
            )
        )
        // The uid is read from its holder when the task runs, so any value set there before the
        // timer fires is the one sent.
        productApi.getBuffetCategoryProducts(pendingOrderUid.element)
            .then(
                MenuCategoriesResultCallback(
                    menuCategoryList,
                    showCategoryObj
                )
            )
            .`catch`(
                ErrorCallback
            )
    }
}
