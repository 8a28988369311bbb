package uni.UNIBAA4358

import io.dcloud.uts.UTSJSONObject

/**
 * Two locale message tables, keyed zh_CN and en_US, set from default and default1.
 */
class I18nMessages() : UTSJSONObject() {
    var zh_CN: UTSJSONObject = default
    var en_US: UTSJSONObject = default1
}
