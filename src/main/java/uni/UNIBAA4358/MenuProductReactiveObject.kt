/*
 * Wraps a MenuProduct so that every field read and write goes through the uni-app reactivity
 * helpers, while the data itself stays in the wrapped raw object. Each property getter hands the
 * raw field value and this wrapper's readonly and shallow flags to _tRG, then returns its result.
 * Each setter first asks __v_canSet, then stores the value on the raw object and passes the old
 * and new values to _tRS. The flags are fixed per wrapper, and __v_clone makes further wrappers
 * over the same raw object, so all of them share one set of field values.
 */
package uni.UNIBAA4358

import io.dcloud.uniapp.vue.IUTSReactive
import io.dcloud.uniapp.vue._tRG
import io.dcloud.uniapp.vue._tRS
import io.dcloud.uts.UTSArray

open class MenuProductReactiveObject : MenuProduct, IUTSReactive<MenuProduct> {
	/**
	 * The wrapped product. All overridden properties below read and write this object, not the
	 * values that the constructor passes to the superclass.
	 */
	final override var __v_raw: MenuProduct
	/**
	 * These flags and __v_skip are set once in the constructor. The readonly and shallow flags go
	 * to every _tRG call, and __v_clone may give a new wrapper different ones.
	 */
	final override var __v_isReadonly: Boolean
	final override var __v_isShallow: Boolean
	final override var __v_skip: Boolean
	/**
	 * The superclass constructor needs every field, so each one is taken from the raw object.
	 * After construction, the overrides route access to __v_raw, so a change made directly on the
	 * raw object shows through this wrapper.
	 */
	constructor(__v_raw: MenuProduct, __v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean) : super(__v_raw.uid, __v_raw.name, __v_raw.price, __v_raw.images, __v_raw.attribute6, __v_raw.useProperty, __v_raw.remark, __v_raw.props, __v_raw.propsText, __v_raw.discount, __v_raw.sourcePrice, __v_raw.totalAmount, __v_raw.addProductAmount, __v_raw.quantity, __v_raw.shortcut, __v_raw.barcode, __v_raw.type, __v_raw.menuProductAttributePackageList) {
		this.__v_raw = __v_raw
		this.__v_isReadonly = __v_isReadonly
		this.__v_isShallow = __v_isShallow
		this.__v_skip = __v_skip
	}
	override var uid: String
		get(): String {
			// The raw value is read here, before _tRG is called, so the helper always receives the
			// current field value along with this wrapper's readonly and shallow flags.
			return _tRG(__v_raw, "uid", __v_raw.uid, __v_isReadonly, __v_isShallow)
		}
		set(value) {
			// When __v_canSet refuses the key, the assignment is dropped silently. The raw object
			// keeps its value and _tRS is not called.
			if (!__v_canSet("uid")) {
				return
			}
			// The old value must be captured before the write. For example, setting uid from "a"
			// to "b" stores "b" on the raw object and passes "a" and "b" to _tRS.
			val oldValue = __v_raw.uid
			__v_raw.uid = value
			_tRS(__v_raw, "uid", oldValue, value)
		}
	override var name: String
		get(): String {
			return _tRG(__v_raw, "name", __v_raw.name, __v_isReadonly, __v_isShallow)
		}
		set(value) {
			if (!__v_canSet("name")) {
				return
			}
			val oldValue = __v_raw.name
			__v_raw.name = value
			_tRS(__v_raw, "name", oldValue, value)
		}
	override var price: Number
		get(): Number {
			return _tRG(__v_raw, "price", __v_raw.price, __v_isReadonly, __v_isShallow)
		}
		set(value) {
			if (!__v_canSet("price")) {
				return
			}
			val oldValue = __v_raw.price
			__v_raw.price = value
			_tRS(__v_raw, "price", oldValue, value)
		}
	override var images: String
		get(): String {
			return _tRG(__v_raw, "images", __v_raw.images, __v_isReadonly, __v_isShallow)
		}
		set(value) {
			if (!__v_canSet("images")) {
				return
			}
			val oldValue = __v_raw.images
			__v_raw.images = value
			_tRS(__v_raw, "images", oldValue, value)
		}
	override var attribute6: String
		get(): String {
			return _tRG(__v_raw, "attribute6", __v_raw.attribute6, __v_isReadonly, __v_isShallow)
		}
		set(value) {
			if (!__v_canSet("attribute6")) {
				return
			}
			val oldValue = __v_raw.attribute6
			__v_raw.attribute6 = value
			_tRS(__v_raw, "attribute6", oldValue, value)
		}
	override var useProperty: Number
		get(): Number {
			return _tRG(__v_raw, "useProperty", __v_raw.useProperty, __v_isReadonly, __v_isShallow)
		}
		set(value) {
			if (!__v_canSet("useProperty")) {
				return
			}
			val oldValue = __v_raw.useProperty
			__v_raw.useProperty = value
			_tRS(__v_raw, "useProperty", oldValue, value)
		}
	override var remark: String
		get(): String {
			return _tRG(__v_raw, "remark", __v_raw.remark, __v_isReadonly, __v_isShallow)
		}
		set(value) {
			if (!__v_canSet("remark")) {
				return
			}
			val oldValue = __v_raw.remark
			__v_raw.remark = value
			_tRS(__v_raw, "remark", oldValue, value)
		}
	/**
	 * For array fields, the array reference itself is stored and reported. Replacing props goes
	 * through this setter, but pushing into the array returned by the getter does not.
	 */
	override var props: UTSArray<String>
		get(): UTSArray<String> {
			return _tRG(__v_raw, "props", __v_raw.props, __v_isReadonly, __v_isShallow)
		}
		set(value) {
			if (!__v_canSet("props")) {
				return
			}
			val oldValue = __v_raw.props
			__v_raw.props = value
			_tRS(__v_raw, "props", oldValue, value)
		}
	override var propsText: String
		get(): String {
			return _tRG(__v_raw, "propsText", __v_raw.propsText, __v_isReadonly, __v_isShallow)
		}
		set(value) {
			if (!__v_canSet("propsText")) {
				return
			}
			val oldValue = __v_raw.propsText
			__v_raw.propsText = value
			_tRS(__v_raw, "propsText", oldValue, value)
		}
	override var discount: Number
		get(): Number {
			return _tRG(__v_raw, "discount", __v_raw.discount, __v_isReadonly, __v_isShallow)
		}
		set(value) {
			if (!__v_canSet("discount")) {
				return
			}
			val oldValue = __v_raw.discount
			__v_raw.discount = value
			_tRS(__v_raw, "discount", oldValue, value)
		}
	override var sourcePrice: Number
		get(): Number {
			return _tRG(__v_raw, "sourcePrice", __v_raw.sourcePrice, __v_isReadonly, __v_isShallow)
		}
		set(value) {
			if (!__v_canSet("sourcePrice")) {
				return
			}
			val oldValue = __v_raw.sourcePrice
			__v_raw.sourcePrice = value
			_tRS(__v_raw, "sourcePrice", oldValue, value)
		}
	override var totalAmount: Number
		get(): Number {
			return _tRG(__v_raw, "totalAmount", __v_raw.totalAmount, __v_isReadonly, __v_isShallow)
		}
		set(value) {
			if (!__v_canSet("totalAmount")) {
				return
			}
			val oldValue = __v_raw.totalAmount
			__v_raw.totalAmount = value
			_tRS(__v_raw, "totalAmount", oldValue, value)
		}
	override var addProductAmount: Number
		get(): Number {
			return _tRG(__v_raw, "addProductAmount", __v_raw.addProductAmount, __v_isReadonly, __v_isShallow)
		}
		set(value) {
			if (!__v_canSet("addProductAmount")) {
				return
			}
			val oldValue = __v_raw.addProductAmount
			__v_raw.addProductAmount = value
			_tRS(__v_raw, "addProductAmount", oldValue, value)
		}
	override var quantity: Number
		get(): Number {
			return _tRG(__v_raw, "quantity", __v_raw.quantity, __v_isReadonly, __v_isShallow)
		}
		set(value) {
			if (!__v_canSet("quantity")) {
				return
			}
			val oldValue = __v_raw.quantity
			__v_raw.quantity = value
			_tRS(__v_raw, "quantity", oldValue, value)
		}
	/**
	 * Nullable fields follow the same path. A null is stored on the raw object and passed to _tRS
	 * like any other value.
	 */
	override var shortcut: String?
		get(): String? {
			return _tRG(__v_raw, "shortcut", __v_raw.shortcut, __v_isReadonly, __v_isShallow)
		}
		set(value) {
			if (!__v_canSet("shortcut")) {
				return
			}
			val oldValue = __v_raw.shortcut
			__v_raw.shortcut = value
			_tRS(__v_raw, "shortcut", oldValue, value)
		}
	override var barcode: String?
		get(): String? {
			return _tRG(__v_raw, "barcode", __v_raw.barcode, __v_isReadonly, __v_isShallow)
		}
		set(value) {
			if (!__v_canSet("barcode")) {
				return
			}
			val oldValue = __v_raw.barcode
			__v_raw.barcode = value
			_tRS(__v_raw, "barcode", oldValue, value)
		}
	override var type: String
		get(): String {
			return _tRG(__v_raw, "type", __v_raw.type, __v_isReadonly, __v_isShallow)
		}
		set(value) {
			if (!__v_canSet("type")) {
				return
			}
			val oldValue = __v_raw.type
			__v_raw.type = value
			_tRS(__v_raw, "type", oldValue, value)
		}
	/**
	 * Every property repeats this pattern. A field added to MenuProduct without a matching
	 * override here would use the inherited property, which holds the constructor's copy, and its
	 * reads and writes would skip _tRG and _tRS.
	 */
	override var menuProductAttributePackageList: UTSArray<MenuProductAttributePackage>
		get(): UTSArray<MenuProductAttributePackage> {
			return _tRG(__v_raw, "menuProductAttributePackageList", __v_raw.menuProductAttributePackageList, __v_isReadonly, __v_isShallow)
		}
		set(value) {
			if (!__v_canSet("menuProductAttributePackageList")) {
				return
			}
			val oldValue = __v_raw.menuProductAttributePackageList
			__v_raw.menuProductAttributePackageList = value
			_tRS(__v_raw, "menuProductAttributePackageList", oldValue, value)
		}
	/**
	 * Builds a sibling wrapper over the same __v_raw with the given flags. Because the raw object
	 * is shared, not copied, a write through either wrapper changes what both return.
	 */
	override fun __v_clone(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): MenuProductReactiveObject {
		return MenuProductReactiveObject(__v_raw, __v_isReadonly, __v_isShallow, __v_skip)
	}
}
