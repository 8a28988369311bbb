/*
 * Load-more labels: English initial pull-up prompt, Arabic loading and no-more text.
 */
package uni.UNIBAA4358

import io.dcloud.uts.UTSJSONObject

class Default7LoadmoreMessages : UTSJSONObject() {
    var initText: String = "Pull-up loading"
    var text: String = "جار التحميل"
    var noneText: String = "لا أكثر"
}
