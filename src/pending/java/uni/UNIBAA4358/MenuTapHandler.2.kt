/*
 * Finds the first category in menuCategoryList whose uid equals the given uid. It stores that
 * category, cast to MenuCategory, in showCategoryObj.
 */
package uni.UNIBAA4358

import io.dcloud.uniapp.vue.Ref
import io.dcloud.uts.UTSArray

class MenuTapHandler(
  private val showCategoryObj: Ref<MenuCategory>,
  private val menuCategoryList: Ref<UTSArray<MenuCategory>>,
) : (uid: String) -> Unit {
    override fun invoke(uid: String) {
        this.showCategoryObj.value = this.menuCategoryList.value.find(CategoryUidMatcher(uid = uid)) as MenuCategory
    }
}
