/*
 * Handles the buffet category response by first hiding the loading indicator. On success it stores
 * the categories in the shared list ref and selects the first one; on failure it shows the
 * response message as a toast.
 */
package uni.UNIBAA4358

import io.dcloud.uniapp.extapi.hideLoading as uni_hideLoading
import io.dcloud.uniapp.extapi.showToast as uni_showToast
import io.dcloud.uts.UTSArray
import kotlin.jvm.internal.Ref
import uts.sdk.modules.DCloudUniPrompt.ShowToastOptions

class MenuCategoriesResultCallback(
    private val menuCategoryList: Ref.ObjectRef<io.dcloud.uniapp.vue.Ref<UTSArray<MenuCategory>>>,
    private val showCategoryObj: Ref.ObjectRef<io.dcloud.uniapp.vue.Ref<MenuCategory>>,
) : (Result<UTSArray<MenuCategory>>) -> Unit {
    override fun invoke(res: Result<UTSArray<MenuCategory>>) {
        uni_hideLoading()
        if (res.success) {
            // A null data payload becomes an empty array, so the list ref never holds null after a
            // success.
            menuCategoryList.element.value = res.data ?: UTSArray<MenuCategory>();
            // An empty list leaves the shown category as it was; otherwise index 0 becomes the
            // shown category.
            if (menuCategoryList.element.value.isNotEmpty()) {
                showCategoryObj.element.value = menuCategoryList.element.value[0]
            }
        } else {
            uni_showToast(
                ShowToastOptions(
                    title = res.message,
                    icon = "none"
                )
            )
        }
    }
}
