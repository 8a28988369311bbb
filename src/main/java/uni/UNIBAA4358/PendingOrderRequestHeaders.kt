/*
 * JSON object whose single field gives a JSON content type.
 */
package uni.UNIBAA4358

import io.dcloud.uts.UTSJSONObject

class PendingOrderRequestHeaders internal constructor(): UTSJSONObject() {
    var Content_Type: String = "application/json";
}
