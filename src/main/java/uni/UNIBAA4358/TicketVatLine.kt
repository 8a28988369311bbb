/*
 * Line command whose text is the amount followed by a fixed suffix. The join uses the UTS plus
 * extension on Number.
 */
package uni.UNIBAA4358

import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts.plus

import kotlin.jvm.internal.Ref

class TicketVatLine(amount: Ref.ObjectRef<Number>) : UTSJSONObject() {
	var type: Number = 1
	var align: String = "left"
	var fontSize: Number = 20
	var text: String = amount.element.plus(" ART. I.V.A. INCLUIDO") 
}
