/*
 * Holds one menu category, with its id, its name, the products in it and its promotion combo
 * groups, as a reactive object.
 */
package uni.UNIBAA4358

import io.dcloud.uniapp.vue.UTSReactiveObject
import io.dcloud.uts.JsonNotNull
import io.dcloud.uts.UTSArray

/**
 * 菜单分类类型
 */
open class MenuCategory(
    @JsonNotNull
    open var uid: String,
    @JsonNotNull
    open var name: String,
    @JsonNotNull
    open var menuProductList: UTSArray<MenuProduct>,
    @JsonNotNull
    open var menuPromotionComboGroupList: UTSArray<MenuPromotionComboGroup>
) : UTSReactiveObject() {
    /**
     * Passes this instance itself, not a copy, to MenuCategoryReactiveObject, so writes made
     * through the wrapper land on this object.
     */
    override fun __v_create(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): UTSReactiveObject {
        return MenuCategoryReactiveObject(this, __v_isReadonly, __v_isShallow, __v_skip)
    }
}
