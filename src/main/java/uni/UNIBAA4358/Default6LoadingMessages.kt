/*
 * Russian default text shown while something is loading.
 */
package uni.UNIBAA4358

import io.dcloud.uts.UTSJSONObject

class Default6LoadingMessages : UTSJSONObject() {
    var text: String = "Загрузка"
}
