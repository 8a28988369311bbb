/*
 * Previous and next page labels for this message set, both in English.
 */
package uni.UNIBAA4358

import io.dcloud.uts.UTSJSONObject

class Default7PaginationMessages : UTSJSONObject() {
    var prevText: String = "Prev page"
    var nextText: String = "Next page"
}
