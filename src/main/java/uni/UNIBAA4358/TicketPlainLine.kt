/*
 * Text line command at size 20. Its text is read from the holder when the object is built, so
 * later changes to the holder do not change it.
 */
package uni.UNIBAA4358

import io.dcloud.uts.UTSJSONObject

import kotlin.jvm.internal.Ref

class TicketPlainLine(value: Ref.ObjectRef<String>) : UTSJSONObject() {
	var type: Number = 1;
	var align: String = "left";
	var fontSize: Number = 20;
	var text: String = value.element;
}
