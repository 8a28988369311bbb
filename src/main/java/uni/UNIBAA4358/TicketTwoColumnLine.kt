/*
 * Line command at size 30 that joins two strings with three spaces. For example, "A1" and "T5"
 * give "A1   T5".
 */
package uni.UNIBAA4358

import io.dcloud.uts.UTSJSONObject

import kotlin.jvm.internal.Ref

class TicketTwoColumnLine(left: Ref.ObjectRef<String>,right: Ref.ObjectRef<String>): UTSJSONObject() {
	var type: Number = 1;
	var align: String = "left";
	var fontSize: Number = 30;
	var text: String = left.element + "   " + right.element;
}
