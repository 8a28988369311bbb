/*
 * Load-more labels: an English initial pull-up prompt, then Russian loading and no-more text.
 */
package uni.UNIBAA4358

import io.dcloud.uts.UTSJSONObject

class Default6LoadmoreMessages : UTSJSONObject() {
    var initText: String = "Pull-up loading"
    var text: String = "Загрузка"
    var noneText: String = "больше не надо"
}
