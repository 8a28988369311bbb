/*
 * Request header object whose Content_Type property holds the JSON media type.
 */
package uni.UNIBAA4358

import io.dcloud.uts.UTSJSONObject

open class SyncServerTableStatusHeaders : UTSJSONObject() {
	open var Content_Type: String = "application/json"
}
