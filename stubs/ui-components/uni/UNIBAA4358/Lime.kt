// Stands in for the lime component library (uni_modules/lime-popup, lime-dialog, lime-icon):
// l-popup, l-dialog and the l-icon that l-keyboard's header uses. Plain: a popup or dialog
// renders its content only while its v-model (modelValue) is true.
package uni.UNIBAA4358

import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uniapp.vue.VueRuntime
import io.dcloud.uniapp.vue._cC
import io.dcloud.uniapp.vue._cE
import io.dcloud.uniapp.vue._nP
import io.dcloud.uts.Map
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts._uA
import io.dcloud.uts._uM

/**
 * l-popup: while modelValue is true, its slot; with `closeable` a "×" that closes it
 * (update:modelValue false, then close); when the page listens to confirm, a "确定" that emits it.
 */
open class GenUniModulesLimePopupComponentsLPopupLPopup(__ins: ComponentInternalInstance) : UiStandIn(__ins) {
    override fun `$render`(): Any? {
        if (!flag("modelValue")) return _cC("v-if", true)
        return _cE("view", _uM("class" to "l-popup l-popup--" + str("position")), _uA(
            if (flag("closeable")) _cE("view", _uM("class" to "l-popup__close", "onClick" to fun() {
                this.`$emit`("update:modelValue", false)
                this.`$emit`("close")
            }), _uA(_cE("text", null, "×"))) else _cC("v-if", true),
            slot(),
            if (listens("confirm")) _cE("view", _uM("class" to "l-popup__confirm", "onClick" to fun() {
                this.`$emit`("confirm")
            }), _uA(_cE("text", null, "确定"))) else _cC("v-if", true)
        ))
    }
    companion object {
        var props = _nP(_uM("modelValue" to prop("Boolean", false), "position" to prop("String", "center"), "closeable" to prop("Boolean", false), "overlay" to prop("Boolean", true), "zIndex" to prop("Number")))
        var emits: Map<String, Any?> = _uM("update:modelValue" to null, "close" to null, "confirm" to null)
    }
}

/**
 * l-dialog: while modelValue is true, its title, content and slot, then its buttons: cancel-btn
 * (emits cancel and update:modelValue false) and confirm-btn (emits confirm; the page closes it).
 */
open class GenUniModulesLimeDialogComponentsLDialogLDialog(__ins: ComponentInternalInstance) : UiStandIn(__ins) {
    /** A button's label: a string, or an object's content/text. */
    private fun label(btn: Any?): String = if (btn is UTSJSONObject) VueRuntime.display(btn["content"] ?: btn["text"]) else VueRuntime.display(btn)
    override fun `$render`(): Any? {
        if (!flag("modelValue")) return _cC("v-if", true)
        return _cE("view", _uM("class" to "l-dialog"), _uA(
            if (str("title") != "") _cE("text", _uM("class" to "l-dialog__title"), str("title")) else _cC("v-if", true),
            if (str("content") != "") _cE("text", _uM("class" to "l-dialog__content"), str("content")) else _cC("v-if", true),
            slot(),
            if (`$props`["cancelBtn"] != null) _cE("view", _uM("class" to "l-dialog__button", "onClick" to fun() {
                this.`$emit`("cancel")
                this.`$emit`("update:modelValue", false)
            }), _uA(_cE("text", null, label(`$props`["cancelBtn"])))) else _cC("v-if", true),
            if (`$props`["confirmBtn"] != null) _cE("view", _uM("class" to "l-dialog__button", "onClick" to fun() {
                this.`$emit`("confirm")
            }), _uA(_cE("text", null, label(`$props`["confirmBtn"])))) else _cC("v-if", true)
        ))
    }
    companion object {
        var props = _nP(_uM("modelValue" to prop("Boolean", false), "title" to prop("String", ""), "content" to prop("String", ""), "confirmBtn" to prop("Any"), "cancelBtn" to prop("Any")))
        var emits: Map<String, Any?> = _uM("update:modelValue" to null, "confirm" to null, "cancel" to null)
    }
}

/** l-icon: the icon's name as text. */
open class GenUniModulesLimeIconComponentsLIconLIcon(__ins: ComponentInternalInstance) : UiStandIn(__ins) {
    override fun `$render`(): Any? = _cE("text", root("class" to "l-icon"), str("name"))
    companion object {
        var props = _nP(_uM("name" to prop("String", ""), "size" to prop("String"), "color" to prop("String")))
    }
}

val GenUniModulesLimePopupComponentsLPopupLPopupClass = CreateVueComponent(GenUniModulesLimePopupComponentsLPopupLPopup::class.java)
val GenUniModulesLimeDialogComponentsLDialogLDialogClass = CreateVueComponent(GenUniModulesLimeDialogComponentsLDialogLDialog::class.java)
val GenUniModulesLimeIconComponentsLIconLIconClass = CreateVueComponent(GenUniModulesLimeIconComponentsLIconLIcon::class.java)
