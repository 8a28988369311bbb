/*
 * Declares two mutable flags, dateTimeFormat and numberFormat, for implementers to hold.
 */
package uni.UNIBAA4358

open interface Availabilities {
	var dateTimeFormat: Boolean
	var numberFormat: Boolean
}
