/*
 * Draws a top bar as a single row of four children: a back control, the title text, the page's
 * default slot and a wrapper for the right slot. The title appears only when the title prop is
 * non-empty, and the right wrapper only when the page supplies a right slot. The fontSize prop
 * sets the title's size in px. A click on the back control runs whatever function the back var
 * holds at render time; by default that is gen_back_fn, which returns to the previous page.
 */
package uni.UNIBAA4358

import io.dcloud.uniapp.extapi.navigateBack as uni_navigateBack
import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uniapp.vue.VueComponent
import io.dcloud.uniapp.vue._cC
import io.dcloud.uniapp.vue._cE
import io.dcloud.uniapp.vue._nP
import io.dcloud.uniapp.vue._pS
import io.dcloud.uniapp.vue._tD
import io.dcloud.uniapp.vue.renderSlot
import io.dcloud.uniapp.vue.shared._nS
import io.dcloud.uts.Map
import io.dcloud.uts.UTSArray
import io.dcloud.uts._uA
import io.dcloud.uts._uM

/**
 * The app's navigation bar: a back control, the title, then the default slot and the right slot
 * the page fills.
 */
open class GenComponentsUniNavbarLiteUniNavbarLite : VueComponent {
    constructor(__ins: ComponentInternalInstance) : super(__ins)
    open var title: String by `$props`
    open var fontSize: Number by `$props`
    override fun `$render`(): Any? {
        // The children go into the row in a fixed order, so the default slot always sits between
        // the title and the right wrapper.
        return _cE("view", _uM("class" to "uni-navbar-lite"), _uA(
            _cE("view", _uM("class" to "uni-navbar-lite__back", "onClick" to this.back), _uA(
                _cE("text", _uM("class" to "uni-navbar-lite__back-text"), "返回")
            )),
            if (this.title != "") {
                // The px unit is appended to the prop's number here. With the default fontSize of
                // 18 the style becomes "18px".
                _cE("text", _uM("class" to "uni-navbar-lite__title", "style" to _nS(_uM("font-size" to _tD(this.fontSize) + "px"))), _tD(this.title))
            } else {
                // An empty title, which is the default, renders this placeholder in place of any
                // title element.
                _cC("v-if", true)
            },
            renderSlot(this.`$slots`, "default"),
            if (this.`$slots`["right"] != null) {
                // The wrapper is created only when a right slot exists, so pages without one get
                // no empty view at the row's end.
                _cE("view", _uM("class" to "uni-navbar-lite__right"), _uA(
                    renderSlot(this.`$slots`, "right")
                ))
            } else {
                _cC("v-if", true)
            }
        ))
    }
    /**
     * The template binds onClick to this var rather than calling gen_back_fn directly, so
     * replacing the var changes what the back control does.
     */
    open var back = ::gen_back_fn
    open fun gen_back_fn() {
        // Passes no options, so no callbacks run when the navigation completes.
        uni_navigateBack(null)
    }
    companion object {
        /**
         * The styles0 getter builds a new map on every read. This lazy value keeps only the first
         * map it builds.
         */
        val styles: Map<String, Map<String, Map<String, Any>>> by lazy {
            styles0
        }
        val styles0: Map<String, Map<String, Map<String, Any>>>
            get() {
                // Sizes are plain numbers with no unit, for example a bar height of 45 with 10 on
                // each side.
                return _uM("uni-navbar-lite" to _pS(_uM("flexDirection" to "row", "alignItems" to "center", "height" to 45, "paddingLeft" to 10, "paddingRight" to 10, "backgroundColor" to "#007aff")), "uni-navbar-lite__back-text" to _pS(_uM("color" to "#ffffff", "fontSize" to 16)), "uni-navbar-lite__title" to _pS(_uM("flex" to 1, "color" to "#ffffff", "textAlign" to "center")), "uni-navbar-lite__right" to _pS(_uM("flexDirection" to "row", "alignItems" to "center")))
            }
        var inheritAttrs = true
        var inject: Map<String, Map<String, Any?>> = _uM()
        var emits: Map<String, Any?> = _uM()
        /**
         * The defaults are an empty title, which hides the title element, and a fontSize of 18.
         */
        var props = _nP(_uM("title" to _uM("type" to "String", "default" to ""), "fontSize" to _uM("type" to "Number", "default" to 18)))
        var propsNeedCastKeys: UTSArray<String> = _uA("title", "fontSize")
        var components: Map<String, CreateVueComponent> = _uM()
    }
}

/**
 * Pages pass this class object to resolveEasyComponent when they register uni-navbar-lite.
 */
val GenComponentsUniNavbarLiteUniNavbarLiteClass = CreateVueComponent(GenComponentsUniNavbarLiteUniNavbarLite::class.java)
