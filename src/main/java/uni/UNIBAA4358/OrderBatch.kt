/*
 * JSON object for an order batch. The time and initial-order flag are read from the references
 * once, at construction. The cashier id is fixed, and guiders is the text null.
 */
package uni.UNIBAA4358

import io.dcloud.uts.UTSJSONObject
import kotlin.jvm.internal.Ref

class OrderBatch: UTSJSONObject{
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
