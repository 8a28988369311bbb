/*
 * Carries one discount line's five amounts as plain fields. Nothing here relates them to each
 * other.
 */
package uni.UNIBAA4358

import io.dcloud.uts.UTSJSONObject

/**
 * 折扣明细（pendingOrderItem.discountDetails 的一项）：折扣、单位折扣价、折扣总额、单价、总价
 */
class DiscountDetail : UTSJSONObject {
	/**
	 * The fields have no initialisers, so this constructor is what gives each of them a value.
	 */
	constructor(discount: Number, unitDiscountPrice: Number, totalDiscountPrice: Number, unitPrice: Number, totalPrice: Number){
		this.discount = discount
		this.unitDiscountPrice = unitDiscountPrice
		this.totalDiscountPrice = totalDiscountPrice
		this.unitPrice = unitPrice
		this.totalPrice = totalPrice
	}
	var discount:Number;
	var unitDiscountPrice:Number;
	var totalDiscountPrice:Number;
	var unitPrice:Number;
	var totalPrice:Number;
}
