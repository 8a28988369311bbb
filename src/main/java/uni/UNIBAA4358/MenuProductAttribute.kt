/*
 * Holds one spec option of a dish: its id, its name, a numeric attributeValue and isDefault, a
 * code, a value and a price stored as a string.
 */
package uni.UNIBAA4358

import io.dcloud.uniapp.vue.UTSReactiveObject
import io.dcloud.uts.JsonNotNull

/**
 * 菜单商品规格类型
 */
open class MenuProductAttribute(
    @JsonNotNull
    open var uid: String,
    @JsonNotNull
    open var attributeName: String,
    @JsonNotNull
    open var attributeValue: Number,

    @JsonNotNull
    open var isDefault: Number,
    @JsonNotNull
    open var code: String,
    @JsonNotNull
    open var value: String,
    @JsonNotNull
    open var price: String
) : UTSReactiveObject() {
    /**
     * Passes this option and the caller's flags to MenuProductAttributeReactiveObject.
     */
    override fun __v_create(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): UTSReactiveObject {
        return MenuProductAttributeReactiveObject(this, __v_isReadonly, __v_isShallow, __v_skip)
    }
}
