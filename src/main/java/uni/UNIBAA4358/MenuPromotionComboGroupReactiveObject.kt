/*
 * Gives MenuPromotionComboGroup a reactive view that keeps the original object in __v_raw and
 * sends every property read and write to it. Each getter passes the raw object, the property name,
 * the current raw value and the readonly/shallow flags to _tRG and returns what that call returns.
 * Each setter asks __v_canSet first, then keeps the old raw value, stores the new one and reports
 * both to _tRS. __v_clone gives another wrapper over the same raw object, so all wrappers built
 * from one instance share one set of field values.
 */
package uni.UNIBAA4358

import io.dcloud.uniapp.vue.IUTSReactive
import io.dcloud.uniapp.vue._tRG
import io.dcloud.uniapp.vue._tRS
import io.dcloud.uts.UTSArray

/**
 * The raw object's current field values go to the superclass constructor only because it requires
 * them; the overridden accessors below never read those inherited copies, only __v_raw.
 */
class MenuPromotionComboGroupReactiveObject (
    __v_raw: MenuPromotionComboGroup, __v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean
) : MenuPromotionComboGroup(__v_raw.uid, __v_raw.promotionRuleUid, __v_raw.comboName, __v_raw.comboPrice, __v_raw.sourcePrice, __v_raw.totalAmount, __v_raw.useProperty, __v_raw.attribute6, __v_raw.images, __v_raw.remark, __v_raw.addProductAmount, __v_raw.totalAdditionAmount, __v_raw.totalTastesAmount, __v_raw.quantity, __v_raw.type, __v_raw.menuPromotionOptionPackageList), IUTSReactive<MenuPromotionComboGroup> {
    /**
     * The wrapped instance that every accessor below reads from and writes to; it is assigned in
     * the init block.
     */
    override var __v_raw: MenuPromotionComboGroup
    /**
     * Passed to _tRG on every read, together with __v_isShallow, so the same raw object can be
     * read differently through wrappers made with different flags.
     */
    override var __v_isReadonly: Boolean
    override var __v_isShallow: Boolean
    override var __v_skip: Boolean
    /**
     * Makes a new wrapper with new flags around the same __v_raw, not a copy of it, so a value
     * written through the clone is seen through this wrapper too.
     */
    override fun __v_clone(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): MenuPromotionComboGroupReactiveObject {
        return MenuPromotionComboGroupReactiveObject(__v_raw, __v_isReadonly, __v_isShallow, __v_skip)
    }
    /**
     * Every property from here to the end follows the same pattern, changing only the property
     * name string, which must match the field name exactly.
     */
    override var uid: String
        get() {
            // Hands over the live raw value plus the property name, so what a caller sees is
            // whatever _tRG returns for that value under the current flags.
            return _tRG(__v_raw, "uid", __v_raw.uid, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            // When __v_canSet returns false, the write is dropped without an error, and the raw
            // field and _tRS are both left untouched.
            if (__v_canSet("uid")) {
                // The old value has to be read before the assignment; reversed, _tRS would get the
                // new value twice.
                val oldValue = __v_raw.uid
                __v_raw.uid = value
                _tRS(__v_raw, "uid", oldValue, value)
            }
        }
    override var promotionRuleUid: String
        get() {
            return _tRG(__v_raw, "promotionRuleUid", __v_raw.promotionRuleUid, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            if (__v_canSet("promotionRuleUid")) {
                val oldValue = __v_raw.promotionRuleUid
                __v_raw.promotionRuleUid = value
                _tRS(__v_raw, "promotionRuleUid", oldValue, value)
            }
        }
    override var comboName: String
        get() {
            return _tRG(__v_raw, "comboName", __v_raw.comboName, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            if (__v_canSet("comboName")) {
                val oldValue = __v_raw.comboName
                __v_raw.comboName = value
                _tRS(__v_raw, "comboName", oldValue, value)
            }
        }
    /**
     * Prices and amounts are typed Number, so any numeric kind can be stored; the setter forwards
     * it unchanged with no rounding or range check.
     */
    override var comboPrice: Number
        get() {
            return _tRG(__v_raw, "comboPrice", __v_raw.comboPrice, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            if (__v_canSet("comboPrice")) {
                val oldValue = __v_raw.comboPrice
                __v_raw.comboPrice = value
                _tRS(__v_raw, "comboPrice", oldValue, value)
            }
        }
    override var sourcePrice: Number
        get() {
            return _tRG(__v_raw, "sourcePrice", __v_raw.sourcePrice, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            if (__v_canSet("sourcePrice")) {
                val oldValue = __v_raw.sourcePrice
                __v_raw.sourcePrice = value
                _tRS(__v_raw, "sourcePrice", oldValue, value)
            }
        }
    override var totalAmount: Number
        get() {
            return _tRG(__v_raw, "totalAmount", __v_raw.totalAmount, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            if (__v_canSet("totalAmount")) {
                val oldValue = __v_raw.totalAmount
                __v_raw.totalAmount = value
                _tRS(__v_raw, "totalAmount", oldValue, value)
            }
        }
    override var useProperty: Number
        get() {
            return _tRG(__v_raw, "useProperty", __v_raw.useProperty, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            if (__v_canSet("useProperty")) {
                val oldValue = __v_raw.useProperty
                __v_raw.useProperty = value
                _tRS(__v_raw, "useProperty", oldValue, value)
            }
        }
    override var attribute6: String
        get() {
            return _tRG(__v_raw, "attribute6", __v_raw.attribute6, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            if (__v_canSet("attribute6")) {
                val oldValue = __v_raw.attribute6
                __v_raw.attribute6 = value
                _tRS(__v_raw, "attribute6", oldValue, value)
            }
        }
    override var images: String
        get() {
            return _tRG(__v_raw, "images", __v_raw.images, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            if (__v_canSet("images")) {
                val oldValue = __v_raw.images
                __v_raw.images = value
                _tRS(__v_raw, "images", oldValue, value)
            }
        }
    override var remark: String
        get() {
            return _tRG(__v_raw, "remark", __v_raw.remark, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            if (__v_canSet("remark")) {
                val oldValue = __v_raw.remark
                __v_raw.remark = value
                _tRS(__v_raw, "remark", oldValue, value)
            }
        }
    override var addProductAmount: Number
        get() {
            return _tRG(__v_raw, "addProductAmount", __v_raw.addProductAmount, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            if (__v_canSet("addProductAmount")) {
                val oldValue = __v_raw.addProductAmount
                __v_raw.addProductAmount = value
                _tRS(__v_raw, "addProductAmount", oldValue, value)
            }
        }
    override var totalAdditionAmount: Number
        get() {
            return _tRG(__v_raw, "totalAdditionAmount", __v_raw.totalAdditionAmount, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            if (__v_canSet("totalAdditionAmount")) {
                val oldValue = __v_raw.totalAdditionAmount
                __v_raw.totalAdditionAmount = value
                _tRS(__v_raw, "totalAdditionAmount", oldValue, value)
            }
        }
    override var totalTastesAmount: Number
        get() {
            return _tRG(__v_raw, "totalTastesAmount", __v_raw.totalTastesAmount, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            if (__v_canSet("totalTastesAmount")) {
                val oldValue = __v_raw.totalTastesAmount
                __v_raw.totalTastesAmount = value
                _tRS(__v_raw, "totalTastesAmount", oldValue, value)
            }
        }
    /**
     * For example, setting quantity from 1 to 3 reads oldValue 1, writes 3 to __v_raw.quantity,
     * then calls _tRS with 1 and 3.
     */
    override var quantity: Number
        get() {
            return _tRG(__v_raw, "quantity", __v_raw.quantity, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            if (__v_canSet("quantity")) {
                val oldValue = __v_raw.quantity
                __v_raw.quantity = value
                _tRS(__v_raw, "quantity", oldValue, value)
            }
        }
    override var type: String
        get() {
            return _tRG(__v_raw, "type", __v_raw.type, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            if (__v_canSet("type")) {
                val oldValue = __v_raw.type
                __v_raw.type = value
                _tRS(__v_raw, "type", oldValue, value)
            }
        }
    /**
     * This setter runs only when the whole list is replaced; changing elements of the returned
     * array in place does not go through it.
     */
    override var menuPromotionOptionPackageList: UTSArray<MenuPromotionOptionPackage>
        get() {
            // __v_isShallow goes to _tRG here as well, so how the returned list is handled rests
            // on the same flags as the plain fields.
            return _tRG(__v_raw, "menuPromotionOptionPackageList", __v_raw.menuPromotionOptionPackageList, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            if (__v_canSet("menuPromotionOptionPackageList")) {
                val oldValue = __v_raw.menuPromotionOptionPackageList
                __v_raw.menuPromotionOptionPackageList = value
                _tRS(__v_raw, "menuPromotionOptionPackageList", oldValue, value)
            }
        }
    /**
     * The four __v_ properties have no initializers, so they get their values here from the
     * constructor parameters of the same names; the accessors above depend on __v_raw being set.
     */
    init {
        this.__v_raw = __v_raw
        this.__v_isReadonly = __v_isReadonly
        this.__v_isShallow = __v_isShallow
        this.__v_skip = __v_skip
    }
}
