/*
 * Header object for requests, carrying a JSON content type by default.
 */
package uni.UNIBAA4358

import io.dcloud.uts.UTSJSONObject

class ContentTypeHeader : UTSJSONObject() {
    var Content_Type: String = "application/json"
}
