/*
 * Header object whose only field sets the content type to JSON.
 */
package uni.UNIBAA4358

import io.dcloud.uts.UTSJSONObject

class HeaderContentType : UTSJSONObject() {
	var Content_Type: String = "application/json"
}
