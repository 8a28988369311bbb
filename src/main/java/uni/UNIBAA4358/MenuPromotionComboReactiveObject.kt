/*
 * Wraps a MenuPromotionCombo so that every property read and write goes to the raw instance held
 * in __v_raw, using the uni-app Vue helpers _tRG and _tRS. Each getter hands _tRG the raw object,
 * the property key, the current raw value and this wrapper's readonly and shallow flags, and
 * returns what _tRG gives back. Each setter first asks __v_canSet, then stores the new value on
 * the raw object and passes the old and new values to _tRS. The flag fields and __v_clone let
 * several wrappers share one raw object.
 */
package uni.UNIBAA4358

import io.dcloud.uniapp.vue.IUTSReactive
import io.dcloud.uniapp.vue._tRG
import io.dcloud.uniapp.vue._tRS
import io.dcloud.uts.UTSArray

/**
 * The superclass constructor gets the raw object's current values only because its parameters are
 * required. The overridden accessors below never read those inherited values and go to __v_raw
 * instead.
 */
open class MenuPromotionComboReactiveObject(
    __v_raw: MenuPromotionCombo,
    __v_isReadonly: Boolean,
    __v_isShallow: Boolean,
    __v_skip: Boolean,
) : MenuPromotionCombo(
    uid = __v_raw.uid,
    productUid = __v_raw.productUid,
    productName = __v_raw.productName,
    additionMoney = __v_raw.additionMoney,
    isDefault = __v_raw.isDefault,
    isSelected = __v_raw.isSelected,
    quantity = __v_raw.quantity,
    image = __v_raw.image,
    promotionalPrice = __v_raw.promotionalPrice,
    subTotal = __v_raw.subTotal,
    remark = __v_raw.remark,
    selectedList = __v_raw.selectedList,
    menuProductAttributePackageList = __v_raw.menuProductAttributePackageList,
), IUTSReactive<MenuPromotionCombo> {
    /**
     * The wrapped instance that holds the real state. Replacing it makes every accessor read from
     * and write to the new object.
     */
    override var __v_raw: MenuPromotionCombo = __v_raw
    override var __v_isReadonly: Boolean = __v_isReadonly
    override var __v_isShallow: Boolean = __v_isShallow
    override var __v_skip: Boolean = __v_skip
    /**
     * Returns a second wrapper over the same raw object with other flags, so writes made through
     * either wrapper land on the same MenuPromotionCombo.
     */
    override fun __v_clone(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): MenuPromotionComboReactiveObject {
        return MenuPromotionComboReactiveObject(this.__v_raw, __v_isReadonly, __v_isShallow, __v_skip)
    }
    /**
     * Reads pass the current raw value plus this wrapper's own readonly and shallow flags to _tRG
     * and return its result unchanged.
     */
    override var uid: String
        get() = _tRG(__v_raw, "uid", __v_raw.uid, this.__v_isReadonly, this.__v_isShallow)
        set(value) {
            // A false answer from __v_canSet drops the write silently: the raw value stays as it
            // was and _tRS is not called.
            if (!__v_canSet("uid")) {
                return
            }
            // The previous value must be captured before the assignment, because afterwards the
            // raw field already holds the new one.
            val oldLen = __v_raw.uid
            __v_raw.uid = value
            _tRS(__v_raw, "uid", oldLen, value)
        }
    override var productUid: String
        get() = _tRG(__v_raw, "productUid", __v_raw.productUid, this.__v_isReadonly, this.__v_isShallow)
        set(value) {
            if (!__v_canSet("productUid")) {
                return
            }
            val oldLen = __v_raw.productUid
            __v_raw.productUid = value
            _tRS(__v_raw, "productUid", oldLen, value)
        }
    override var productName: String
        get() = _tRG(__v_raw, "productName", __v_raw.productName, this.__v_isReadonly, this.__v_isShallow)
        set(value) {
            if (!__v_canSet("productName")) {
                return
            }
            val oldLen = __v_raw.productName
            __v_raw.productName = value
            _tRS(__v_raw, "productName", oldLen, value)
        }
    override var additionMoney: Number
        get() = _tRG(__v_raw, "additionMoney", __v_raw.additionMoney, this.__v_isReadonly, this.__v_isShallow)
        set(value) {
            if (!__v_canSet("additionMoney")) {
                return
            }
            val oldLen = __v_raw.additionMoney
            __v_raw.additionMoney = value
            _tRS(__v_raw, "additionMoney", oldLen, value)
        }
    override var isDefault: Number
        get() = _tRG(__v_raw, "isDefault", __v_raw.isDefault, this.__v_isReadonly, this.__v_isShallow)
        set(value) {
            if (!__v_canSet("isDefault")) {
                return
            }
            val oldLen = __v_raw.isDefault
            __v_raw.isDefault = value
            _tRS(__v_raw, "isDefault", oldLen, value)
        }
    override var isSelected: Number
        get() = _tRG(__v_raw, "isSelected", __v_raw.isSelected, this.__v_isReadonly, this.__v_isShallow)
        set(value) {
            if (!__v_canSet("isSelected")) {
                return
            }
            val oldLen = __v_raw.isSelected
            __v_raw.isSelected = value
            _tRS(__v_raw, "isSelected", oldLen, value)
        }
    override var quantity: Number
        get() = _tRG(__v_raw, "quantity", __v_raw.quantity, this.__v_isReadonly, this.__v_isShallow)
        set(value) {
            if (!__v_canSet("quantity")) {
                return
            }
            val oldLen = __v_raw.quantity
            __v_raw.quantity = value
            // Traced example: with quantity 1, assigning 2 stores 2 on the raw object and then
            // calls _tRS(raw, "quantity", 1, 2). If __v_canSet("quantity") had been false,
            // quantity would still read 1.
            _tRS(__v_raw, "quantity", oldLen, value)
        }
    override var image: String
        get() = _tRG(__v_raw, "image", __v_raw.image, this.__v_isReadonly, this.__v_isShallow)
        set(value) {
            if (!__v_canSet("image")) {
                return
            }
            val oldLen = __v_raw.image
            __v_raw.image = value
            _tRS(__v_raw, "image", oldLen, value)
        }
    override var promotionalPrice: Number
        get() = _tRG(__v_raw, "promotionalPrice", __v_raw.promotionalPrice, this.__v_isReadonly, this.__v_isShallow)
        set(value) {
            if (!__v_canSet("promotionalPrice")) {
                return
            }
            val oldLen = __v_raw.promotionalPrice
            __v_raw.promotionalPrice = value
            _tRS(__v_raw, "promotionalPrice", oldLen, value)
        }
    override var subTotal: Number
        get() = _tRG(__v_raw, "subTotal", __v_raw.subTotal, this.__v_isReadonly, this.__v_isShallow)
        set(value) {
            if (!__v_canSet("subTotal")) {
                return
            }
            val oldLen = __v_raw.subTotal
            __v_raw.subTotal = value
            _tRS(__v_raw, "subTotal", oldLen, value)
        }
    override var remark: String
        get() = _tRG(__v_raw, "remark", __v_raw.remark, this.__v_isReadonly, this.__v_isShallow)
        set(value) {
            if (!__v_canSet("remark")) {
                return
            }
            val oldLen = __v_raw.remark
            __v_raw.remark = value
            _tRS(__v_raw, "remark", oldLen, value)
        }
    /**
     * Assigning a new array goes through this setter. In-place changes to the current UTSArray,
     * such as adding an element, do not reach this setter or its _tRS call.
     */
    override var selectedList: UTSArray<MenuPromotionCombo>
        get() = _tRG(__v_raw, "selectedList", __v_raw.selectedList, this.__v_isReadonly, this.__v_isShallow)
        set(value) {
            if (!__v_canSet("selectedList")) {
                return
            }
            val oldLen = __v_raw.selectedList
            __v_raw.selectedList = value
            _tRS(__v_raw, "selectedList", oldLen, value)
        }
    /**
     * Same rule as selectedList: only replacing the whole attribute package list passes through
     * __v_canSet and _tRS.
     */
    override var menuProductAttributePackageList: UTSArray<MenuProductAttributePackage>
        get() = _tRG(__v_raw, "menuProductAttributePackageList", __v_raw.menuProductAttributePackageList, this.__v_isReadonly, this.__v_isShallow)
        set(value) {
            if (!__v_canSet("menuProductAttributePackageList")) {
                return
            }
            val oldLen = __v_raw.menuProductAttributePackageList
            __v_raw.menuProductAttributePackageList = value
            _tRS(__v_raw, "menuProductAttributePackageList", oldLen, value)
        }
}
