/*
 * Applies the category reply: on success it stores the list and selects the first category;
 * otherwise it shows the server message in a toast.
 */
package uni.UNIBAA4358

import io.dcloud.uniapp.extapi.hideLoading
import io.dcloud.uniapp.extapi.showToast
import io.dcloud.uts.UTSArray
import kotlin.jvm.internal.Ref
import uts.sdk.modules.DCloudUniPrompt.ShowToastOptions

open class ProductCategoriesResultCallback (private val menuCategoryList: Ref.ObjectRef<io.dcloud.uniapp.vue.Ref<UTSArray<MenuCategory>>>, private val showCategoryObj: Ref.ObjectRef<io.dcloud.uniapp.vue.Ref<MenuCategory>>) : Function1<Result<UTSArray<MenuCategory>>, Unit> {
    override fun invoke(res: Result<UTSArray<MenuCategory>>) {
        // The loading overlay closes before branching, so both outcomes dismiss it.
        hideLoading()
        if (res.success) {
            this.menuCategoryList.element.value = (res.data ?: UTSArray())
            // An empty or null result leaves the previously shown category untouched.
            if (this.menuCategoryList.element.value.isNotEmpty()) {
                this.showCategoryObj.element.value = this.menuCategoryList.element.value[0]
            }
        } else {
            showToast(ShowToastOptions(title = res.message, icon = "none"))
        }
    }
}
