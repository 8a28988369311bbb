/*
 * Wraps a raw MenuCategory held in __v_raw so that every property read and write goes to that raw
 * object through the reactive helpers. The superclass constructor gets copies of the raw values,
 * but the overridden accessors never use them. Reads pass the raw value with the readonly and
 * shallow flags to _tRG. Writes check __v_canSet, store the value on the raw object, then hand the
 * old and new values to _tRS.
 */
package uni.UNIBAA4358

import io.dcloud.uniapp.vue.IUTSReactive
import io.dcloud.uniapp.vue._tRG
import io.dcloud.uniapp.vue._tRS
import io.dcloud.uts.UTSArray

@Suppress("INVISIBLE_MEMBER")
class MenuCategoryReactiveObject(
    override var __v_raw: MenuCategory,
    override var __v_isReadonly: Boolean,
    override var __v_isShallow: Boolean,
    override var __v_skip: Boolean
) : MenuCategory(__v_raw.uid, __v_raw.name, __v_raw.menuProductList, __v_raw.menuPromotionComboGroupList), IUTSReactive<MenuCategory> {
    /**
     * Builds a new wrapper over the same __v_raw with new flags, so writes through either wrapper
     * change the one shared MenuCategory.
     */
    override fun __v_clone(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): MenuCategoryReactiveObject {
        return MenuCategoryReactiveObject(__v_raw, __v_isReadonly, __v_isShallow, __v_skip)
    }
    override var uid: String
        get() {
            return _tRG(__v_raw, "uid", __v_raw.uid, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            // When __v_canSet refuses the key, the write is dropped without an error: the raw
            // field keeps its value and _tRS is not called.
            if (!__v_canSet("uid")) {
                return
            }
            var oldValue = __v_raw.uid
            __v_raw.uid = value
            _tRS(__v_raw, "uid", oldValue, value)
        }
    override var name: String
        get() {
            return _tRG(__v_raw, "name", __v_raw.name, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            if (!__v_canSet("name")) {
                return
            }
            // The old value is read before the assignment so that _tRS gets both values; renaming
            // "A" to "B" passes the key "name", then "A", then "B".
            var oldValue = __v_raw.name
            __v_raw.name = value
            _tRS(__v_raw, "name", oldValue, value)
        }
    override var menuProductList: UTSArray<MenuProduct>
        get() {
            return _tRG(__v_raw, "menuProductList", __v_raw.menuProductList, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            if (!__v_canSet("menuProductList")) {
                return
            }
            var oldValue = __v_raw.menuProductList
            __v_raw.menuProductList = value
            _tRS(__v_raw, "menuProductList", oldValue, value)
        }
    override var menuPromotionComboGroupList: UTSArray<MenuPromotionComboGroup>
        get() {
            return _tRG(__v_raw, "menuPromotionComboGroupList", __v_raw.menuPromotionComboGroupList, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            if (!__v_canSet("menuPromotionComboGroupList")) {
                return
            }
            var oldValue = __v_raw.menuPromotionComboGroupList
            __v_raw.menuPromotionComboGroupList = value
            _tRS(__v_raw, "menuPromotionComboGroupList", oldValue, value)
        }
}
