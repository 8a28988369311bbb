/*
 * Builds one JSON line for a product attribute from the current elements of the given refs: it
 * copies the attribute's identity fields and sets the discount price to the attribute value.
 */
package uni.UNIBAA4358

import io.dcloud.uts.UTSError
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts.parseFloat
import kotlin.jvm.internal.Ref

class ProductAttributeJson : UTSJSONObject {
	@Throws(UTSError::class)
	constructor(product: Ref.ObjectRef<ProductAttribute>, pendingQuantity:Ref.ObjectRef<Number>){
		this.uid = product.element.uid
		this.attributeGroup = product.element.attributeGroup
		this.attributeName = product.element.attributeName
		this.attributeValue = product.element.attributeValue
		this.packageUid = product.element.packageUid
		this.enjoyDiscount = 0;
		this.discountPrice = product.element.attributeValue
		// A null attributeValue throws at the !! before multiply runs; the pending quantity is
		// read from its ref once, here.
		this.discountMoney = multiply(parseFloat(product.element.attributeValue!!), pendingQuantity.element)
		this.quantity = 1.0
	}
	var uid:String?;
	var attributeGroup:String?;
	var attributeName:String?;
	var attributeValue:String?;
	var packageUid:String?;
	var enjoyDiscount:Number;
	var discountPrice:String?;
	var discountMoney:Number;
	var quantity:Number;
}
