/*
 * Gives MenuProductAttribute a reactive view: the wrapper keeps the real object in __v_raw and
 * routes each of its seven properties through the reactive helpers. A read passes the raw object,
 * the property key, the stored value and the readonly and shallow flags to _tRG, and returns its
 * result. A write goes ahead only when __v_canSet accepts that key; it then stores the new value
 * on the raw object and passes the key with the old and new values to _tRS. attributeValue and
 * isDefault are typed Number and the rest String, and each key string is the property's own name.
 */
package uni.UNIBAA4358

import io.dcloud.uniapp.vue.IUTSReactive
import io.dcloud.uniapp.vue._tRG
import io.dcloud.uniapp.vue._tRS

open class MenuProductAttributeReactiveObject : MenuProductAttribute, IUTSReactive<MenuProductAttribute> {
    override lateinit var __v_raw: MenuProductAttribute
    override var __v_isReadonly: Boolean = false
    override var __v_isShallow: Boolean = false
    override var __v_skip: Boolean = false
    /**
     * Seven values are taken from the raw object for the superclass constructor. From then on,
     * each overridden accessor reads __v_raw directly, so those properties always reflect the raw
     * object.
     */
    constructor(__v_raw: MenuProductAttribute, __v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean):super(__v_raw.uid, __v_raw.attributeName, __v_raw.attributeValue, __v_raw.isDefault, __v_raw.code, __v_raw.value, __v_raw.price) {
        this.__v_raw = __v_raw
        this.__v_isReadonly = __v_isReadonly
        this.__v_isShallow = __v_isShallow
        this.__v_skip = __v_skip
    }
    /**
     * The flags come from the arguments, not from this wrapper. A clone may therefore be readonly
     * while the original stays writable, and both edit one shared raw object.
     */
    override fun __v_clone(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): MenuProductAttributeReactiveObject {
        return MenuProductAttributeReactiveObject(this.__v_raw, __v_isReadonly, __v_isShallow, __v_skip)
    }
    override var uid: String
        get() {
            return _tRG<String>(this.__v_raw, "uid", this.__v_raw.uid, this.__v_isReadonly, this.__v_isShallow)
        }
        set(value) {
            // A refused key leaves the raw field unchanged, and no notice is sent to _tRS.
            if (!__v_canSet("uid")) {
                return
            }
            var uid = this.__v_raw.uid
            this.__v_raw.uid = value
            _tRS<String>(this.__v_raw, "uid", uid, value)
        }
    override var attributeName: String
        get() {
            return _tRG<String>(this.__v_raw, "attributeName", this.__v_raw.attributeName, this.__v_isReadonly, this.__v_isShallow)
        }
        set(value) {
            if (!__v_canSet("attributeName")) {
                return
            }
            var attributeName = this.__v_raw.attributeName
            this.__v_raw.attributeName = value
            _tRS<String>(this.__v_raw, "attributeName", attributeName, value)
        }
    override var attributeValue: Number
        get() {
            return _tRG<Number>(this.__v_raw, "attributeValue", this.__v_raw.attributeValue, this.__v_isReadonly, this.__v_isShallow)
        }
        set(value) {
            if (!__v_canSet("attributeValue")) {
                return
            }
            var attributeValue = this.__v_raw.attributeValue
            this.__v_raw.attributeValue = value
            _tRS<Number>(this.__v_raw, "attributeValue", attributeValue, value)
        }
    override var isDefault: Number
        get() {
            // isDefault is declared as a Number, not a Boolean, and passes through _tRG and _tRS
            // with that type.
            return _tRG<Number>(this.__v_raw, "isDefault", this.__v_raw.isDefault, this.__v_isReadonly, this.__v_isShallow)
        }
        set(value) {
            if (!__v_canSet("isDefault")) {
                return
            }
            var isDefault = this.__v_raw.isDefault
            this.__v_raw.isDefault = value
            _tRS<Number>(this.__v_raw, "isDefault", isDefault, value)
        }
    override var code: String
        get() {
            return _tRG<String>(this.__v_raw, "code", this.__v_raw.code, this.__v_isReadonly, this.__v_isShallow)
        }
        set(value) {
            if (!__v_canSet("code")) {
                return
            }
            var code = this.__v_raw.code
            this.__v_raw.code = value
            _tRS<String>(this.__v_raw, "code", code, value)
        }
    override var value: String
        get() {
            return _tRG<String>(this.__v_raw, "value", this.__v_raw.value, this.__v_isReadonly, this.__v_isShallow)
        }
        set(value) {
            if (!__v_canSet("value")) {
                return
            }
            // The local is named value1 because the setter parameter is already called value. It
            // is read before the raw field is overwritten, so _tRS receives, for example, old "S"
            // and new "L" rather than "L" twice.
            var value1 = this.__v_raw.value
            this.__v_raw.value = value
            _tRS<String>(this.__v_raw, "value", value1, value)
        }
    override var price: String
        get() {
            return _tRG<String>(this.__v_raw, "price", this.__v_raw.price, this.__v_isReadonly, this.__v_isShallow)
        }
        set(value) {
            if (!__v_canSet("price")) {
                return
            }
            // price is kept as a String like the other text fields, so no numeric conversion
            // happens here. Its setter follows the same check, store and report order as the
            // others.
            var price = this.__v_raw.price
            this.__v_raw.price = value
            _tRS<String>(this.__v_raw, "price", price, value)
        }
}
