/*
 * Shows a logo, the app name and a translated version line under it. data() reads the name and
 * version from UniAppConfig once, when the page's data is created. The template then reads those
 * two data fields. The page's own styles are combined with GenApp.styles.
 */
package uni.UNIBAA4358

import io.dcloud.uniapp.framework.Page
import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uniapp.vue._cE
import io.dcloud.uniapp.vue._nCS
import io.dcloud.uniapp.vue._nP
import io.dcloud.uniapp.vue._pS
import io.dcloud.uniapp.vue._tD
import io.dcloud.uniapp.vue.shared._nS
import io.dcloud.uts.Map
import io.dcloud.uts.UTSArray
import io.dcloud.uts._uA
import io.dcloud.uts._uM

/** About: the app's name and version, as UniAppConfig gives them. */
open class GenPagesMineAbout : Page {
    constructor(__ins: ComponentInternalInstance, __renderer: String?) : super(__ins, __renderer) {}
    override fun `$render`(): Any? {
        with (this) {
            // The column is centred by the about-container style, and the logo's size is fixed
            // inline at 100px square.
            return _cE("view", _uM("class" to "about-container"), _uA(
                _cE("image", _uM("style" to _nS(_uM("width" to "100px", "height" to "100px")), "src" to "/static/images/logo.png"), null, 4),
                _cE("text", _uM("class" to "about-name"), _tD(this.appName), 1),
                _cE("text", _uM("class" to "about-version"), _tD(`$t`("版本")) + " " + _tD(this.appVersion), 1)
            ))
        }
    }
    /**
     * Reads and writes go through the data map that data() returns, under the key "appName".
     */
    open var appName: String by `$data`
    open var appVersion: String by `$data`
    override fun `data`(): Map<String, Any?> {
        // A new UniAppConfig is read each time data() runs. The fields are not refreshed after
        // that, even if the config changes.
        val appConfig = UniAppConfig()
        return _uM("appName" to appConfig.name, "appVersion" to appConfig.versionName)
    }
    companion object {
        val styles: Map<String, Map<String, Map<String, Any?>>> by lazy {
            // The page's own styles0 comes first and the app-wide GenApp.styles second, in that
            // order.
            _nCS<Map<String, Map<String, Map<String, Any?>>>>(_uA(
                styles0
            ), _uA(
                GenApp.styles
            ))
        }
        val styles0: Map<String, Map<String, Map<String, Any?>>>
            get() {
                // Unlike the navbar's numbers, the sizes here are written as px strings.
                return _uM("about-container" to _pS(_uM<String, Any?>("display" to "flex", "flexDirection" to "column", "alignItems" to "center", "paddingTop" to "60px")), "about-name" to _pS(_uM<String, Any?>("fontSize" to "20px", "marginTop" to "15px")), "about-version" to _pS(_uM<String, Any?>("fontSize" to "14px", "color" to "#909399", "marginTop" to "10px")))
            }
        var inheritAttrs = true
        var inject: Map<String, Map<String, Any?>> = _uM()
        var props = _nP(_uM())
        var propsNeedCastKeys: UTSArray<String> = UTSArray()
        var emits: Map<String, Any?> = _uM()
        var components: Map<String, CreateVueComponent> = _uM()
    }
}
