/*
 * Holds one item of a promotion combo as a reactive data object, with every field marked as
 * non-null for JSON and required by the constructor. selectedList holds further MenuPromotionCombo
 * items, so combos can nest. __v_create wraps this instance in a MenuPromotionComboReactiveObject
 * with the requested flags.
 */
package uni.UNIBAA4358

import io.dcloud.uniapp.vue.UTSReactiveObject
import io.dcloud.uts.JsonNotNull
import io.dcloud.uts.UTSArray

open class MenuPromotionCombo : UTSReactiveObject {
	@JsonNotNull
	open var uid: String = ""
	@JsonNotNull
	open var productUid: String = ""
	@JsonNotNull
	open var productName: String = ""
	@JsonNotNull
	open var additionMoney: Number = 0
	@JsonNotNull
	open var isDefault: Number = 0
	@JsonNotNull
	open var isSelected: Number = 0
	@JsonNotNull
	open var quantity: Number = 0
	@JsonNotNull
	open var image: String = ""
	// 促销价格
	@JsonNotNull
	open var promotionalPrice: Number = 0
	@JsonNotNull
	open var subTotal: Number = 0
	// 商品备注
	@JsonNotNull
	open var remark: String = ""
	/**
	 * Starts as an empty array. The constructor replaces it with the caller's array reference, not
	 * a copy.
	 */
	@JsonNotNull
	open var selectedList: UTSArray<MenuPromotionCombo> = UTSArray()
	@JsonNotNull
	open var menuProductAttributePackageList: UTSArray<MenuProductAttributePackage> = UTSArray()
	/**
	 * Every field is a constructor parameter, so the body always overwrites the default values
	 * declared above.
	 */
	constructor(uid: String, productUid: String, productName: String, additionMoney: Number, isDefault: Number, isSelected: Number, quantity: Number, image: String, promotionalPrice: Number, subTotal: Number, remark: String, selectedList: UTSArray<MenuPromotionCombo>, menuProductAttributePackageList: UTSArray<MenuProductAttributePackage>) : super() {
		this.uid = uid
		this.productUid = productUid
		this.productName = productName
		this.additionMoney = additionMoney
		this.isDefault = isDefault
		this.isSelected = isSelected
		this.quantity = quantity
		this.image = image
		this.promotionalPrice = promotionalPrice
		this.subTotal = subTotal
		this.remark = remark
		this.selectedList = selectedList
		this.menuProductAttributePackageList = menuProductAttributePackageList
	}
	/**
	 * Passes this instance itself, not a copy, to the wrapper's constructor together with the
	 * three flags.
	 */
	override fun __v_create(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): UTSReactiveObject {
		return MenuPromotionComboReactiveObject(this, __v_isReadonly, __v_isShallow, __v_skip)
	}
}
