/*
 * Russian defaults for a dialog's title, cancel and confirm labels.
 */
package uni.UNIBAA4358

import io.dcloud.uts.UTSJSONObject

class Default6DialogMessages : UTSJSONObject() {
    var title: String = "Сообщение"
    var cancel: String = "Отмена"
    var confirm: String = "OK"
}
