/*
 * JSON object whose single field sets the content type to application/json.
 */
package uni.UNIBAA4358

import io.dcloud.uts.UTSJSONObject

class TableStatusHeaders internal constructor() : UTSJSONObject() {
     var Content_Type: String = "application/json"
}
