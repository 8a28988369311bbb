/*
 * Line command whose text is one space and shows nothing visible.
 */
package uni.UNIBAA4358

import io.dcloud.uts.UTSJSONObject

class TicketSpacerLine2 : UTSJSONObject() {
	var type: Number = 1;
	var align: String = "left";
	var fontSize: Number = 20;
	var text: String = " ";
}
