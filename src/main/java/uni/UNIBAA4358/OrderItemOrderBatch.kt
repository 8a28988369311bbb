/*
 * Same fields and values as OrderBatch. The time and flag are copied from the references at
 * construction, so later changes to those references are not seen.
 */
package uni.UNIBAA4358

import io.dcloud.uts.UTSJSONObject
import kotlin.jvm.internal.Ref

class OrderItemOrderBatch : UTSJSONObject {
	constructor(datetimeStr: Ref.ObjectRef<String>, isInitialOrder:Ref.BooleanRef){
		this.CreatedDateTime = datetimeStr.element
		this.CashierUid = 832101480292933201
		this.Guiders = "null"
		this.IsInitialOrder = isInitialOrder.element
	}
	var CreatedDateTime:String;
	var CashierUid:Number;
	var Guiders:String;
	var IsInitialOrder:Boolean;
}
