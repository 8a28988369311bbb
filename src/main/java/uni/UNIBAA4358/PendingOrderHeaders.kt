/*
 * Header object whose one field, Content_Type, defaults to application/json.
 */
package uni.UNIBAA4358

import io.dcloud.uts.UTSJSONObject

class PendingOrderHeaders internal constructor(): UTSJSONObject() {
    var Content_Type: String = "application/json";
}
