/*
 * Applies the same wrapper pattern to MenuPromotionOptionPackage, redirecting each property to the
 * raw package in __v_raw. Reads go through _tRG with the wrapper's flags. Writes are gated by
 * __v_canSet, stored on the raw package, then reported to _tRS with the old and new values.
 */
package uni.UNIBAA4358

import io.dcloud.uniapp.vue.IUTSReactive
import io.dcloud.uniapp.vue._tRG
import io.dcloud.uniapp.vue._tRS
import io.dcloud.uts.UTSArray

/**
 * The superclass parameters are filled from the raw package only to satisfy its constructor. The
 * overridden properties never consult those inherited values.
 */
open class MenuPromotionOptionPackageReactiveObject(
    __v_raw: MenuPromotionOptionPackage,
    __v_isReadonly: Boolean,
    __v_isShallow: Boolean,
    __v_skip: Boolean,
) : MenuPromotionOptionPackage(
    uid = __v_raw.uid,
    packageName = __v_raw.packageName,
    optionQuantity = __v_raw.optionQuantity,
    quantity = __v_raw.quantity,
    initOptionQuantity = __v_raw.initOptionQuantity,
    menuPromotionComboList = __v_raw.menuPromotionComboList,
), IUTSReactive<MenuPromotionOptionPackage> {
    override var __v_raw: MenuPromotionOptionPackage = __v_raw
    override var __v_isReadonly: Boolean = __v_isReadonly
    override var __v_isShallow: Boolean = __v_isShallow
    override var __v_skip: Boolean = __v_skip
    /**
     * Clones share __v_raw, so a readonly clone and a writable one see the same package state.
     */
    override fun __v_clone(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): MenuPromotionOptionPackageReactiveObject {
        return MenuPromotionOptionPackageReactiveObject(this.__v_raw, __v_isReadonly, __v_isShallow, __v_skip)
    }
    override var uid: String
        get() = _tRG(__v_raw, "uid", __v_raw.uid, this.__v_isReadonly, this.__v_isShallow)
        set(value) {
            if (!__v_canSet("uid")) {
                return
            }
            val oldLen = __v_raw.uid
            __v_raw.uid = value
            _tRS(__v_raw, "uid", oldLen, value)
        }
    override var packageName: String
        get() = _tRG(__v_raw, "packageName", __v_raw.packageName, this.__v_isReadonly, this.__v_isShallow)
        set(value) {
            if (!__v_canSet("packageName")) {
                return
            }
            val oldLen = __v_raw.packageName
            __v_raw.packageName = value
            _tRS(__v_raw, "packageName", oldLen, value)
        }
    override var optionQuantity: Number
        get() = _tRG(__v_raw, "optionQuantity", __v_raw.optionQuantity, this.__v_isReadonly, this.__v_isShallow)
        set(value) {
            if (!__v_canSet("optionQuantity")) {
                return
            }
            // With optionQuantity 3, assigning 0 records oldLen = 3, stores 0, then calls
            // _tRS(raw, "optionQuantity", 3, 0).
            val oldLen = __v_raw.optionQuantity
            __v_raw.optionQuantity = value
            _tRS(__v_raw, "optionQuantity", oldLen, value)
        }
    override var quantity: Number
        get() = _tRG(__v_raw, "quantity", __v_raw.quantity, this.__v_isReadonly, this.__v_isShallow)
        set(value) {
            if (!__v_canSet("quantity")) {
                return
            }
            val oldLen = __v_raw.quantity
            __v_raw.quantity = value
            _tRS(__v_raw, "quantity", oldLen, value)
        }
    /**
     * initOptionQuantity is nullable, so both the value given to _tRG and the old value passed to
     * _tRS may be null. Assigning null is stored like any other value.
     */
    override var initOptionQuantity: Number?
        get() = _tRG(__v_raw, "initOptionQuantity", __v_raw.initOptionQuantity, this.__v_isReadonly, this.__v_isShallow)
        set(value) {
            if (!__v_canSet("initOptionQuantity")) {
                return
            }
            val oldLen = __v_raw.initOptionQuantity
            __v_raw.initOptionQuantity = value
            _tRS(__v_raw, "initOptionQuantity", oldLen, value)
        }
    /**
     * Only assigning a whole new combo list is gated and reported here. Editing the existing
     * UTSArray in place, or editing a combo inside it, bypasses this setter.
     */
    override var menuPromotionComboList: UTSArray<MenuPromotionCombo>
        get() = _tRG(__v_raw, "menuPromotionComboList", __v_raw.menuPromotionComboList, this.__v_isReadonly, this.__v_isShallow)
        set(value) {
            if (!__v_canSet("menuPromotionComboList")) {
                return
            }
            val oldLen = __v_raw.menuPromotionComboList
            __v_raw.menuPromotionComboList = value
            _tRS(__v_raw, "menuPromotionComboList", oldLen, value)
        }
}
