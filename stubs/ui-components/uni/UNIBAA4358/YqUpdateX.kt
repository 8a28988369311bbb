// Stands in for the yq-update-x component (uni_modules/yq-update-x): the new-version dialog.
// Hidden until openVersionUpdate() or show(); then the version, its description and the buttons.
// Updating cannot install anything here: it logs the download address and closes.
package uni.UNIBAA4358

import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uniapp.vue._cC
import io.dcloud.uniapp.vue._cE
import io.dcloud.uniapp.vue._nP
import io.dcloud.uts.Map
import io.dcloud.uts._uA
import io.dcloud.uts._uM
import io.dcloud.uts.console

open class GenUniModulesYqUpdateXComponentsYqUpdateXYqUpdateX(__ins: ComponentInternalInstance) : UiStandIn(__ins) {
    open var opened: Boolean by `$data`
    override fun `data`(): Map<String, Any?> = _uM("opened" to false)
    open fun openVersionUpdate() {
        this.opened = true
    }
    open var show = ::openVersionUpdate
    override fun `$render`(): Any? {
        if (!this.opened) return _cC("v-if", true)
        return _cE("view", _uM("class" to "yq-update"), _uA(
            _cE("text", _uM("class" to "yq-update__title"), "发现新版本 " + str("edition_name")),
            _cE("text", _uM("class" to "yq-update__describe"), str("describe")),
            _cE("button", _uM("class" to "yq-update__ok", "onClick" to fun() {
                console.log("download " + str("edition_url"))
                this.opened = false
            }), "立即更新"),
            if (str("edition_force") != "1") _cE("button", _uM("class" to "yq-update__cancel", "onClick" to fun() {
                this.opened = false
            }), "以后再说") else _cC("v-if", true)
        ))
    }
    companion object {
        var props = _nP(_uM("describe" to prop("String", ""), "edition_url" to prop("String", ""), "edition_force" to prop("Number", 0), "package_type" to prop("Number", 0), "edition_name" to prop("String", "")))
    }
}

val GenUniModulesYqUpdateXComponentsYqUpdateXYqUpdateXClass = CreateVueComponent(GenUniModulesYqUpdateXComponentsYqUpdateXYqUpdateX::class.java)
