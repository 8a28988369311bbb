/*
 * Holds one promotion option package, meaning its name, its quantities and a list of
 * MenuPromotionCombo entries. It is a reactive-capable object whose __v_create hands back a
 * MenuPromotionOptionPackageReactiveObject wrapping this very instance.
 */
package uni.UNIBAA4358

import io.dcloud.uniapp.vue.UTSReactiveObject
import io.dcloud.uts.JsonNotNull
import io.dcloud.uts.UTSArray

open class MenuPromotionOptionPackage(
    @JsonNotNull
    open var uid: String,
    @JsonNotNull
    open var packageName: String,
    @JsonNotNull
    open var optionQuantity: Number,
    @JsonNotNull
    open var quantity: Number,
    /**
     * 初始可选数量
     */
    open var initOptionQuantity: Number? = null,
    @JsonNotNull
    open var menuPromotionComboList: UTSArray<MenuPromotionCombo>,
) : UTSReactiveObject() {
    /**
     * Passes this, so writes made through the returned wrapper change this instance.
     */
    override fun __v_create(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): UTSReactiveObject {
        return MenuPromotionOptionPackageReactiveObject(this, __v_isReadonly, __v_isShallow, __v_skip)
    }
}
