/*
 * Line command holding only a space as text, so it prints empty.
 */
package uni.UNIBAA4358

import io.dcloud.uts.UTSJSONObject

class TicketSpacerLine4 : UTSJSONObject() {
	var type: Number = 1
	var align: String = "left"
	var fontSize: Number = 20
	var text: String = " "
}
