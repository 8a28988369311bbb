/*
 * Gives a CartItem a reactive view. Each of the 24 constructor-parameter properties is overridden:
 * reads go through _tRG together with the readonly and shallow flags, and writes first ask
 * __v_canSet, then change __v_raw, then report the old and new values through _tRS. The wrapper
 * holds no data of its own that these accessors use; the wrapped CartItem owns it. __v_clone makes
 * sibling views with other flags over the same raw object, so a change through any view lands in
 * the one shared CartItem.
 */
package uni.UNIBAA4358

import io.dcloud.uniapp.vue.IUTSReactive
import io.dcloud.uniapp.vue._tRG
import io.dcloud.uniapp.vue._tRS
import io.dcloud.uts.UTSArray

/**
 * Wraps a CartItem so every overridden property below reads and writes the wrapped __v_raw
 * (same pattern as MenuProductReactiveObject).
 */
open class CartItemReactiveObject : CartItem, IUTSReactive<CartItem> {
	/**
	 * The single CartItem that every accessor reads and writes; clones made by __v_clone point at
	 * this same object, not at a copy.
	 */
	final override var __v_raw: CartItem
	/**
	 * __v_isReadonly and __v_isShallow are handed to _tRG on every read below; __v_skip is only
	 * stored here and carried over by __v_clone, and no accessor in this class reads it.
	 */
	final override var __v_isReadonly: Boolean
	final override var __v_isShallow: Boolean
	final override var __v_skip: Boolean
	/**
	 * These values go to CartItem's constructor only because it requires them. Every one of these
	 * properties is overridden below, so reads through this wrapper never use the copies and
	 * always reach __v_raw.
	 */
	constructor(__v_raw: CartItem, __v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean) : super(__v_raw.uid, __v_raw.name, __v_raw.attribute6, __v_raw.price, __v_raw.number, __v_raw.image, __v_raw.useProperty, __v_raw.props, __v_raw.propsText, __v_raw.discount, __v_raw.remark, __v_raw.isPrint, __v_raw.type, __v_raw.totalAmount, __v_raw.addProductAmount, __v_raw.promotionRuleUid, __v_raw.comboName, __v_raw.comboPrice, __v_raw.sourcePrice, __v_raw.images, __v_raw.totalAdditionAmount, __v_raw.totalTastesAmount, __v_raw.quantity, __v_raw.menuPromotionOptionPackageList) {
		this.__v_raw = __v_raw
		this.__v_isReadonly = __v_isReadonly
		this.__v_isShallow = __v_isShallow
		this.__v_skip = __v_skip
	}
	override var uid: String
		get(): String {
			// Returns _tRG's result for the raw value rather than __v_raw.uid itself, so the
			// reactive runtime sees the read and the flags can shape what comes back.
			return _tRG(__v_raw, "uid", __v_raw.uid, __v_isReadonly, __v_isShallow)
		}
		set(value) {
			// When __v_canSet refuses, for example on a readonly view, the assignment is dropped
			// without an error and no change is reported.
			if (!__v_canSet("uid")) {
				return
			}
			// The old value must be read before the write. Setting number from 1 to 3 calls
			// _tRS(raw, "number", 1, 3); reading it after the write would pass 3 twice.
			val oldValue = __v_raw.uid
			__v_raw.uid = value
			// Reports after the raw field already holds the new value, so anything reacting to the
			// change reads the updated CartItem.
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
	override var number: Number
		get(): Number {
			return _tRG(__v_raw, "number", __v_raw.number, __v_isReadonly, __v_isShallow)
		}
		set(value) {
			if (!__v_canSet("number")) {
				return
			}
			val oldValue = __v_raw.number
			__v_raw.number = value
			_tRS(__v_raw, "number", oldValue, value)
		}
	override var image: String
		get(): String {
			return _tRG(__v_raw, "image", __v_raw.image, __v_isReadonly, __v_isShallow)
		}
		set(value) {
			if (!__v_canSet("image")) {
				return
			}
			val oldValue = __v_raw.image
			__v_raw.image = value
			_tRS(__v_raw, "image", oldValue, value)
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
	/**
	 * The setter runs only when the whole array is replaced. Pushing into or splicing the array
	 * returned by the getter does not pass through this setter.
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
	 * Follows the same guard, capture, write and report order as every other setter here.
	 */
	override var isPrint: Boolean
		get(): Boolean {
			return _tRG(__v_raw, "isPrint", __v_raw.isPrint, __v_isReadonly, __v_isShallow)
		}
		set(value) {
			if (!__v_canSet("isPrint")) {
				return
			}
			val oldValue = __v_raw.isPrint
			__v_raw.isPrint = value
			_tRS(__v_raw, "isPrint", oldValue, value)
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
	override var promotionRuleUid: String
		get(): String {
			return _tRG(__v_raw, "promotionRuleUid", __v_raw.promotionRuleUid, __v_isReadonly, __v_isShallow)
		}
		set(value) {
			if (!__v_canSet("promotionRuleUid")) {
				return
			}
			val oldValue = __v_raw.promotionRuleUid
			__v_raw.promotionRuleUid = value
			_tRS(__v_raw, "promotionRuleUid", oldValue, value)
		}
	override var comboName: String
		get(): String {
			return _tRG(__v_raw, "comboName", __v_raw.comboName, __v_isReadonly, __v_isShallow)
		}
		set(value) {
			if (!__v_canSet("comboName")) {
				return
			}
			val oldValue = __v_raw.comboName
			__v_raw.comboName = value
			_tRS(__v_raw, "comboName", oldValue, value)
		}
	override var comboPrice: Number
		get(): Number {
			return _tRG(__v_raw, "comboPrice", __v_raw.comboPrice, __v_isReadonly, __v_isShallow)
		}
		set(value) {
			if (!__v_canSet("comboPrice")) {
				return
			}
			val oldValue = __v_raw.comboPrice
			__v_raw.comboPrice = value
			_tRS(__v_raw, "comboPrice", oldValue, value)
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
	override var totalAdditionAmount: Number
		get(): Number {
			return _tRG(__v_raw, "totalAdditionAmount", __v_raw.totalAdditionAmount, __v_isReadonly, __v_isShallow)
		}
		set(value) {
			if (!__v_canSet("totalAdditionAmount")) {
				return
			}
			val oldValue = __v_raw.totalAdditionAmount
			__v_raw.totalAdditionAmount = value
			_tRS(__v_raw, "totalAdditionAmount", oldValue, value)
		}
	override var totalTastesAmount: Number
		get(): Number {
			return _tRG(__v_raw, "totalTastesAmount", __v_raw.totalTastesAmount, __v_isReadonly, __v_isShallow)
		}
		set(value) {
			if (!__v_canSet("totalTastesAmount")) {
				return
			}
			val oldValue = __v_raw.totalTastesAmount
			__v_raw.totalTastesAmount = value
			_tRS(__v_raw, "totalTastesAmount", oldValue, value)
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
	 * Like props, only replacing the list goes through this setter. Changing an element of the
	 * list does not.
	 */
	override var menuPromotionOptionPackageList: UTSArray<MenuPromotionOptionPackage>
		get(): UTSArray<MenuPromotionOptionPackage> {
			return _tRG(__v_raw, "menuPromotionOptionPackageList", __v_raw.menuPromotionOptionPackageList, __v_isReadonly, __v_isShallow)
		}
		set(value) {
			if (!__v_canSet("menuPromotionOptionPackageList")) {
				return
			}
			val oldValue = __v_raw.menuPromotionOptionPackageList
			__v_raw.menuPromotionOptionPackageList = value
			_tRS(__v_raw, "menuPromotionOptionPackageList", oldValue, value)
		}
	/**
	 * Builds a new wrapper over the same __v_raw with the given flags. A readonly clone and the
	 * mutable original therefore always show the same data.
	 */
	override fun __v_clone(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): CartItemReactiveObject {
		return CartItemReactiveObject(__v_raw, __v_isReadonly, __v_isShallow, __v_skip)
	}
}
