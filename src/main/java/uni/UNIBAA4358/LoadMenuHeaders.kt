/*
 * Request header object whose single field sets the JSON content type for the menu request.
 */
package uni.UNIBAA4358

import io.dcloud.uts.UTSJSONObject

class LoadMenuHeaders : UTSJSONObject() {
            var Content_Type: String = "application/json"
        }
