/*
 * Fixed text line command whose text is a run of dashes used as a separator.
 */
package uni.UNIBAA4358

import io.dcloud.uts.UTSJSONObject

class TicketDividerLine2 : UTSJSONObject() {
	var type: Number = 1
	var align: String = "left"
	var fontSize: Number = 20
	var text: String = "--------------------------------"
}
