/*
 * Groups a dish's spec options under one package name and description. isOpenCheckbox is the only
 * field with a default, false, so callers using named arguments may leave it out.
 */
package uni.UNIBAA4358

import io.dcloud.uniapp.vue.UTSReactiveObject
import io.dcloud.uts.JsonNotNull
import io.dcloud.uts.UTSArray

/**
 * 菜单商品规格包类型
 */
open class MenuProductAttributePackage(
    @JsonNotNull
    open var uid: String,
    @JsonNotNull
    open var packageName: String,
    @JsonNotNull
    open var isOpenCheckbox: Boolean = false,
    @JsonNotNull
    open var desc: String,
    @JsonNotNull
    open var menuProductAttributeList: UTSArray<MenuProductAttribute>
) : UTSReactiveObject() {
    /**
     * Passes this package and the caller's flags to MenuProductAttributePackageReactiveObject.
     */
    override fun __v_create(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): UTSReactiveObject {
        return MenuProductAttributePackageReactiveObject(this, __v_isReadonly, __v_isShallow, __v_skip)
    }
}
