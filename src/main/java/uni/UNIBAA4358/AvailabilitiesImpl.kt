/*
 * Implements Availabilities with both flags starting false until a caller sets them.
 */
package uni.UNIBAA4358

open class AvailabilitiesImpl : Availabilities {
	constructor() : super()
	override var dateTimeFormat: Boolean = false
	override var numberFormat: Boolean = false
}
