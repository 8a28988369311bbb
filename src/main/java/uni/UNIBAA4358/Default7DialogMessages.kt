/*
 * Arabic defaults for a dialog's title, cancel and confirm labels.
 */
package uni.UNIBAA4358

import io.dcloud.uts.UTSJSONObject

class Default7DialogMessages : UTSJSONObject() {
    var title: String = "العنوان"
    var cancel: String = "إلغاء"
    var confirm: String = "موافق"
}
