/*
 * Text line command that takes one entry from a string list. Its text is
 * items.element[index.element], so index 1 of ["a","b"] gives "b".
 */
package uni.UNIBAA4358

import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSJSONObject

import kotlin.jvm.internal.Ref

class TicketDetailLine(items: Ref.ObjectRef<UTSArray<String>>,index: Ref.ObjectRef<Number>): UTSJSONObject() {
	var type: Number = 1;
	var align: String = "left";
	var fontSize: Number = 20;
	var text: String = items.element[index.element]; 
}
