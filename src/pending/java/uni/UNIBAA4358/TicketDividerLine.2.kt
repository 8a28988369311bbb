/*
 * Separator line identical to TicketDividerLine2: a fixed run of dashes at size 20.
 */
package uni.UNIBAA4358

import io.dcloud.uts.UTSJSONObject

class TicketDividerLine : UTSJSONObject() {
	var type: Number = 1
	var align: String = "left"
	var fontSize: Number = 20
	var text: String = "--------------------------------"
}
