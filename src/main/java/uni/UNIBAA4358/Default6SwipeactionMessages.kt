/*
 * Russian default label for the delete action of a swipe row.
 */
package uni.UNIBAA4358

import io.dcloud.uts.UTSJSONObject

class Default6SwipeactionMessages : UTSJSONObject() {
    var delete: String = "Удалить"
}
