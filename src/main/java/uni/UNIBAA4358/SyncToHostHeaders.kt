/*
 * Header object that declares a JSON content type in its one field.
 */
package uni.UNIBAA4358

import io.dcloud.uts.UTSJSONObject

class SyncToHostHeaders internal constructor() : UTSJSONObject() {
    var Content_Type: kotlin.String = "application/json"
}
