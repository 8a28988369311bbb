/*
 * Defines a keyboard Vue component class whose typed Kotlin properties read and write the
 * component's props map. The static configuration in the companion object comes in several parts:
 * the setup function, the style tables, the emitted event names and the prop schema with its
 * defaults. The schema's defaults and the cast-key list cover the same ten props, and each of
 * those is declared non-nullable below. Styles are built lazily, on first access to styles.
 */
package uni.UNIBAA4358

import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uniapp.vue.VueComponent
import io.dcloud.uniapp.vue._nP
import io.dcloud.uniapp.vue._pS
import io.dcloud.uts.Map
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts.UTSPromise
import io.dcloud.uts._uA
import io.dcloud.uts._uM

/**
 * Implements KeyboardProps, so each overridden property below must keep the type the interface
 * declares. The runtime values come from the prop schema in the companion object.
 */
open class GenUniModulesLimeKeyboardComponentsLKeyboardLKeyboard : VueComponent, KeyboardProps {
    /**
     * The component instance is passed straight to VueComponent, which owns the props map that
     * every delegate below points at.
     */
    constructor(__ins: ComponentInternalInstance) : super(__ins)

    // Each prop is read from and written to the component's props map
    private val visibleDelegate = `$props`
    override var visible: Boolean by visibleDelegate
    private val titleDelegate = `$props`
    override var title: String? by titleDelegate
    private val typeDelegate = `$props`
    override var type: String by typeDelegate
    private val safeAreaInsetBottomDelegate = `$props`
    override var safeAreaInsetBottom: Boolean by safeAreaInsetBottomDelegate
    private val extraKeyDelegate = `$props`
    override var extraKey: UTSArray<String>? by extraKeyDelegate
    private val zIndexDelegate = `$props`
    override var zIndex: Number? by zIndexDelegate
    private val showDeleteKeyDelegate = `$props`
    override var showDeleteKey: Boolean by showDeleteKeyDelegate
    private val randomKeyOrderDelegate = `$props`
    override var randomKeyOrder: Boolean by randomKeyOrderDelegate
    private val closeTextDelegate = `$props`
    override var closeText: String by closeTextDelegate
    private val deleteTextDelegate = `$props`
    override var deleteText: String by deleteTextDelegate
    private val maxlengthDelegate = `$props`
    override var maxlength: Number by maxlengthDelegate
    private val overlayDelegate = `$props`
    override var overlay: Boolean by overlayDelegate
    private val beforeCloseDelegate = `$props`
    /**
     * Optional callback that receives a JSON object and resolves to a Boolean. This class never
     * calls it; only setup could use it.
     */
    override var beforeClose: Function1<UTSJSONObject, UTSPromise<Boolean>>? by beforeCloseDelegate
    private val modelValueDelegate = `$props`
    /**
     * Not an override, so it is outside KeyboardProps. It is the only prop in the schema without a
     * required flag, and it pairs with the "update:modelValue" event for two-way binding.
     */
    var modelValue: String by modelValueDelegate
    companion object {
        /**
         * Mutable function reference that receives this component instance; it defaults to
         * GenUniModulesLimeKeyboardComponentsLKeyboardLKeyboardSetup1.
         */
        var setup: (GenUniModulesLimeKeyboardComponentsLKeyboardLKeyboard) -> Any = GenUniModulesLimeKeyboardComponentsLKeyboardLKeyboardSetup1
        /**
         * Built once, on first read, from
         * GenUniModulesLimeKeyboardComponentsLKeyboardLKeyboardStyles2; later reads return the
         * cached map.
         */
        val styles: Map<String, Map<String, Map<String, Any>>> by lazy<Map<String, Map<String, Map<String, Any>>>>(GenUniModulesLimeKeyboardComponentsLKeyboardLKeyboardStyles2)
        fun getStyles0(): Map<String, Map<String, Map<String, Any>>> {
            return _uM("l-keyboard" to _pS(_uM("backgroundColor" to "#E5E7EB", "paddingBottom" to 22, "borderTopLeftRadius" to "12rpx", "borderTopRightRadius" to "12rpx", "borderBottomRightRadius" to 0, "borderBottomLeftRadius" to 0)), "l-keyboard__header" to _pS(_uM("flexDirection" to "row", "height" to "120rpx", "alignItems" to "center")), "l-keyboard__title" to _pS(_uM("flex" to 1, "fontSize" to "36rpx", "color" to "#000000E0", "textAlign" to "center", "fontWeight" to "bold")), "l-keyboard__value" to _pS(_uM("flex" to 1, "paddingLeft" to 12, "color" to "#000000E0", "fontSize" to "36rpx", "textAlign" to "center")), "l-keyboard__icon" to _pS(_uM("color" to "#00000073", "fontSize" to "36rpx")), "l-keyboard__icon-right" to _pS(_uM("right" to 0)), "l-keyboard__icon-wrap" to _pS(_uM("width" to "60rpx", "height" to "60rpx", "backgroundColor" to "#FFFFFF", "borderTopLeftRadius" to 99, "borderTopRightRadius" to 99, "borderBottomRightRadius" to 99, "borderBottomLeftRadius" to 99, "justifyContent" to "center", "alignItems" to "center", "marginTop" to 0, "marginRight" to 12, "marginBottom" to 0, "marginLeft" to 12, "position" to "absolute", "zIndex" to 1)), "l-keyboard__body" to _pS(_uM("paddingTop" to 0, "paddingRight" to 8, "paddingBottom" to 0, "paddingLeft" to 8, "marginTop" to "-6rpx", "marginRight" to "-6rpx", "marginBottom" to "-6rpx", "marginLeft" to "-6rpx", "flexDirection" to "row")), "l-keyboard__keys" to _pS(_uM("flexDirection" to "row", "flexWrap" to "wrap", "flex" to 3)), "l-keyboard__sidebar" to _pS(_uM("flex" to 1)), "l-keyboard__key" to _pS(_uM("display" to "flex", "backgroundColor" to "#ffffff", "borderTopLeftRadius" to "12rpx", "borderTopRightRadius" to "12rpx", "borderBottomRightRadius" to "12rpx", "borderBottomLeftRadius" to "12rpx", "paddingTop" to 0, "paddingRight" to 0, "paddingBottom" to 0, "paddingLeft" to 0, "height" to "110rpx", "borderTopWidth" to "0rpx", "borderRightWidth" to "0rpx", "borderBottomWidth" to "0rpx", "borderLeftWidth" to "0rpx", "borderTopStyle" to "solid", "borderRightStyle" to "solid", "borderBottomStyle" to "solid", "borderLeftStyle" to "solid", "borderTopColor" to "rgba(0,0,0,0)", "borderRightColor" to "rgba(0,0,0,0)", "borderBottomColor" to "rgba(0,0,0,0)", "borderLeftColor" to "rgba(0,0,0,0)", "boxShadow" to "0 1px 10px rgba(0, 0, 0, 0.05)")), "l-keyboard__key-wrap" to _pS(_uM("boxSizing" to "border-box", "flexBasis" to "33.33%", "paddingTop" to "6rpx", "paddingRight" to "6rpx", "paddingBottom" to "6rpx", "paddingLeft" to "6rpx")), "l-keyboard__key-wrap--wider" to _pS(_uM("flexBasis" to "66.66%", "flexShrink" to 1, "flexGrow" to 1)), "l-keyboard__key--text" to _uM("" to _uM("fontSize" to "48rpx", "color" to "#000000E0", "fontFamily" to "keyicon", "lineHeight" to "110rpx"), ".l-keyboard__key-close " to _uM("color" to "#FFFFFF", "fontSize" to 20)), "l-keyboard__key-close" to _pS(_uM("backgroundColor" to "#3283ff")), "l-keyboard__key-close--text" to _pS(_uM("color" to "#FFFFFF", "fontSize" to 20)), "l-keyboard__key-close--hover" to _pS(_uM("backgroundColor" to "#FF0000")), "l-keyboard__key--hover" to _pS(_uM("backgroundColor" to "#FF0000")), "l-keyboard__key--mini" to _pS(_uM("lineHeight" to "84rpx", "height" to "84rpx", "fontSize" to "34rpx", "borderTopLeftRadius" to 4, "borderTopRightRadius" to 4, "borderBottomRightRadius" to 4, "borderBottomLeftRadius" to 4)), "@FONT-FACE" to _uM("0" to _uM("fontFamily" to "keyicon", "src" to "url(\"https://at.alicdn.com/t/c/font_4741157_ul7wcp52yys.ttf\")")))
        }
        /**
         * True, so attributes that are not declared as props pass through to the root element.
         */
        var inheritAttrs: Boolean = true
        /**
         * Empty, so the component injects nothing from its ancestors.
         */
        var inject: Map<String, Map<String, Any>> = _uM()
        /**
         * Seven event names, each mapped to null, which in a Vue emits object means the event's
         * payload is not validated.
         */
        var emits: Map<String, Any?> = _uM("delete" to null, "update:visible" to null, "input" to null, "close" to null, "key-up" to null, "blur" to null, "update:modelValue" to null)
        /**
         * Each prop marked required here also has a default, so it still has a value when the
         * parent omits it. For example, maxlength falls back to 99999999, and deleteText takes its
         * default from EXTRA_KEYS.delete.
         */
        var props = _nP(_uM("visible" to _uM("type" to "Boolean", "required" to true, "default" to false), "title" to _uM("type" to "String", "required" to false), "type" to _uM("type" to "String", "required" to true, "default" to "default"), "safeAreaInsetBottom" to _uM("type" to "Boolean", "required" to true, "default" to true), "extraKey" to _uM("type" to "Array", "required" to false), "zIndex" to _uM("type" to "Number", "required" to false), "showDeleteKey" to _uM("type" to "Boolean", "required" to true, "default" to true), "randomKeyOrder" to _uM("type" to "Boolean", "required" to true, "default" to false), "closeText" to _uM("type" to "String", "required" to true, "default" to "完成"), "deleteText" to _uM("type" to "String", "required" to true, "default" to EXTRA_KEYS.delete), "maxlength" to _uM("type" to "Number", "required" to true, "default" to 99999999), "overlay" to _uM("type" to "Boolean", "required" to true, "default" to true), "beforeClose" to _uM("type" to "Function", "required" to false), "modelValue" to _uM("type" to "String", "default" to "")))
        /**
         * Lists exactly the ten props that have a default in the schema above, which are also the
         * ten declared non-nullable in the class. Title, extraKey, zIndex and beforeClose have no
         * default and are left out.
         */
        var propsNeedCastKeys: UTSArray<String> = _uA(
            "visible",
            "type",
            "safeAreaInsetBottom",
            "showDeleteKey",
            "randomKeyOrder",
            "closeText",
            "deleteText",
            "maxlength",
            "overlay",
            "modelValue"
        )
        /**
         * Empty, so no child components are registered locally.
         */
        var components: Map<String, CreateVueComponent> = _uM()
    }
}
