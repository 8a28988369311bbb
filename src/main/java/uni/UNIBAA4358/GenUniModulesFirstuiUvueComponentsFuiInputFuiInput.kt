package uni.UNIBAA4358

import io.dcloud.uniapp.runtime.UniInputBlurEvent
import io.dcloud.uniapp.runtime.UniInputConfirmEvent
import io.dcloud.uniapp.runtime.UniInputEvent
import io.dcloud.uniapp.runtime.UniInputFocusEvent
import io.dcloud.uniapp.runtime.UniInputKeyboardHeightChangeEvent
import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uniapp.vue.VueComponent
import io.dcloud.uniapp.vue._cC
import io.dcloud.uniapp.vue._cE
import io.dcloud.uniapp.vue._nP
import io.dcloud.uniapp.vue._pS
import io.dcloud.uniapp.vue._tD
import io.dcloud.uniapp.vue.onCreated
import io.dcloud.uniapp.vue.onMounted
import io.dcloud.uniapp.vue.watch
import io.dcloud.uts.Map
import io.dcloud.uts.UTSArray
import io.dcloud.uts._uA
import io.dcloud.uts._uM
import kotlin.jvm.internal.Ref

/**
 * fui-input: an optional label and an input bound to value / v-model (modelValue). Typing emits
 * `input` and `update:modelValue` with the text; focus, blur, confirm, clear and
 * keyboardheightchange are passed on. Inside a fui-form it registers itself as a form child.
 */
open class GenUniModulesFirstuiUvueComponentsFuiInputFuiInput : VueComponent {
    constructor(__ins: ComponentInternalInstance) : super(__ins) {
        onCreated(SyncValueWithForm(this), __ins)
        onMounted(fun() {
            if (this.focus) {
                FocusRestoreTimer(this)()
            }
        }, __ins)
        watch(fun(): Any = this.value, fun(kVal: Any, oldVal: Any) {
            this.`val` = this.getStringVal(kVal)
        })
        watch(fun(): Any = this.modelValue, fun(kVal: Any, oldVal: Any) {
            this.`val` = this.getStringVal(kVal)
        })
        watch(fun(): Boolean = this.focus, fun(kVal: Boolean, oldVal: Boolean) {
            FocusChangeTimer(this, kVal)()
        })
    }
    open var value: Any by `$props`
    open var modelValue: Any by `$props`
    open var type: String by `$props`
    open var placeholder: String by `$props`
    open var label: String by `$props`
    open var focus: Boolean by `$props`
    open var clearable: Boolean by `$props`
    open var trim: Boolean by `$props`
    open var `val`: String by `$data`
    open var focused: Boolean by `$data`
    open var fuiForm: VueComponent? by `$data`
    override fun `data`(): Map<String, Any?> {
        return _uM("val" to "", "focused" to false, "fuiForm" to null)
    }
    override fun `$render`(): Any? {
        return _cE("view", _uM("class" to "fui-input__wrap", "onClick" to this.fieldClick), _uA(
            if (this.label != "") {
                _cE("text", _uM("class" to "fui-input__label"), _tD(this.label))
            } else {
                _cC("v-if", true)
            },
            _cE("input", _uM("class" to "fui-input__self", "value" to this.`val`, "type" to this.type, "placeholder" to this.placeholder, "focus" to this.focused, "onInput" to this.onInput, "onFocus" to this.onFocus, "onBlur" to this.onBlur, "onConfirm" to this.onConfirm, "onKeyboardheightchange" to this.onKeyboardheightchange)),
            if (this.clearable && this.`val` != "") {
                _cE("view", _uM("class" to "fui-input__clear", "onClick" to this.onClear), _uA(
                    _cE("text", null, "×")
                ))
            } else {
                _cC("v-if", true)
            }
        ))
    }
    open var setFocusOrBlur = ::gen_setFocusOrBlur_fn
    open fun gen_setFocusOrBlur_fn(focus: Boolean) {
        this.focused = focus
    }
    open var getStringVal: (Any) -> String = GetStringValFunction(this)
    open fun gen_getStringVal_fn(kVal: Any): String {
        if (kVal is Number) {
            return if (this.isSafeInteger(kVal)) kVal.toLong().toString() else _tD(kVal)
        }
        return _tD(kVal)
    }
    open var isSafeInteger: (Number) -> Boolean = IsSafeIntegerFunction(this)
    open fun gen_isSafeInteger_fn(num: Number): Boolean {
        val d = num.toDouble()
        return d == Math.floor(d) && Math.abs(d) <= 9007199254740991.0
    }
    open var getParent: (String) -> Boolean = GetParentFunction(this)
    open fun gen_getParent_fn(name: String): Boolean {
        var parent = this.`$`.parent
        while (parent != null) {
            if (parent.type?.name == name) {
                this.fuiForm = parent.proxy
                return true
            }
            parent = parent.parent
        }
        return false
    }
    open var getSubmitValue: () -> String = GetSubmitValueFunction(this)
    open fun gen_getSubmitValue_fn(): String {
        return this.`val`
    }
    open var onInput: (UniInputEvent) -> Unit = OnInputFunction(this)
    open fun gen_onInput_fn(event: UniInputEvent) {
        val value = Ref.ObjectRef<String>()
        value.element = event.detail.value
        if (this.trim) {
            value.element = value.element.trim()
        }
        this.`val` = event.detail.value
        this.`$nextTick`(OnInputValueAction(event, this, value))
        this.`$emit`("input", value.element)
        this.`$emit`("update:modelValue", value.element)
    }
    open var onFocus: (UniInputFocusEvent) -> Unit = OnFocusFunction(this)
    open fun gen_onFocus_fn(event: UniInputFocusEvent) {
        this.focused = true
        this.`$emit`("focus", event)
    }
    open var onBlur: (UniInputBlurEvent) -> Unit = OnBlurFunction(this)
    open fun gen_onBlur_fn(event: UniInputBlurEvent) {
        this.focused = false
        this.`$emit`("blur", event)
    }
    open var onConfirm: (UniInputConfirmEvent) -> Unit = OnConfirmFunction(this)
    open fun gen_onConfirm_fn(event: UniInputConfirmEvent) {
        this.`$emit`("confirm", event)
    }
    open var onKeyboardheightchange: (UniInputKeyboardHeightChangeEvent) -> Unit = OnKeyboardheightchangeFunction(this)
    open fun gen_onKeyboardheightchange_fn(event: UniInputKeyboardHeightChangeEvent) {
        this.`$emit`("keyboardheightchange", event)
    }
    open var reset: () -> Unit = ResetFunction(this)
    open fun gen_reset_fn() {
        this.`val` = ""
        this.`$emit`("input", "")
        this.`$emit`("update:modelValue", "")
    }
    open var onClear: () -> Unit = OnClearFunction(this)
    open fun gen_onClear_fn() {
        this.reset()
        this.`$emit`("clear")
    }
    open var fieldClick: () -> Unit = FieldClickFunction(this)
    open fun gen_fieldClick_fn() {
        this.`$emit`("click")
    }
    companion object {
        val styles: Map<String, Map<String, Map<String, Any>>> by lazy(FuiInputStylesProvider)
        val styles0: Map<String, Map<String, Map<String, Any>>>
            get() {
                return _uM("fui-input__wrap" to _pS(_uM("flexDirection" to "row", "alignItems" to "center", "paddingTop" to 14, "paddingRight" to 16, "paddingBottom" to 14, "paddingLeft" to 16, "backgroundColor" to "#ffffff")), "fui-input__label" to _pS(_uM("fontSize" to 16, "marginRight" to 16)), "fui-input__self" to _pS(_uM("flex" to 1, "fontSize" to 16)), "fui-input__clear" to _pS(_uM("marginLeft" to 8, "color" to "#7F7F7F")))
            }
        var inheritAttrs = true
        var inject: Map<String, Map<String, Any?>> = _uM()
        var emits: Map<String, Any?> = _uM("input" to null, "update:modelValue" to null, "focus" to null, "blur" to null, "confirm" to null, "click" to null, "clear" to null, "keyboardheightchange" to null)
        var props = _nP(_uM("value" to _uM("type" to _uA("String", "Number"), "default" to ""), "modelValue" to _uM("type" to _uA("String", "Number"), "default" to ""), "type" to _uM("type" to "String", "default" to "text"), "placeholder" to _uM("type" to "String", "default" to ""), "label" to _uM("type" to "String", "default" to ""), "focus" to _uM("type" to "Boolean", "default" to false), "clearable" to _uM("type" to "Boolean", "default" to false), "trim" to _uM("type" to "Boolean", "default" to true)))
        var propsNeedCastKeys: UTSArray<String> = _uA("value", "modelValue", "type", "placeholder", "label", "focus", "clearable", "trim")
        var components: Map<String, CreateVueComponent> = _uM()
    }
}

val GenUniModulesFirstuiUvueComponentsFuiInputFuiInputClass = CreateVueComponent(GenUniModulesFirstuiUvueComponentsFuiInputFuiInput::class.java)
