/*
 * Line command whose text is a single space, so the line has no visible characters.
 */
package uni.UNIBAA4358

import io.dcloud.uts.UTSJSONObject

class TicketSpacerLine : UTSJSONObject() {
	var type: Number = 1;
	var align: String = "left";
	var fontSize: Number = 20;
	var text: String = " ";
}
