/*
 * Makes the tapped category the shown one by picking the first category in the list whose uid
 * equals the tapped uid.
 */
package uni.UNIBAA4358

import io.dcloud.uniapp.vue.Ref
import io.dcloud.uts.UTSArray

internal class MenuTapHandler(private val showCategoryObj: Ref<MenuCategory>, private val menuCategoryList: Ref<UTSArray<MenuCategory>>) : (String) -> Unit {
    override fun invoke(uid: String) {
        showCategoryObj.value = menuCategoryList.value.find(MenuTapCategoryMatcher(uid)) as MenuCategory
    }
}
