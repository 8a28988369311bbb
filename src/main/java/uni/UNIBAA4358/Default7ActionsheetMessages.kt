/*
 * Arabic default label for the cancel entry of an action sheet.
 */
package uni.UNIBAA4358

import io.dcloud.uts.UTSJSONObject

class Default7ActionsheetMessages : UTSJSONObject() {
    var cancel: String = "إلغاء"
}
