// Stands in for the FirstUI component library (uni_modules/firstui-uvue): fui-button, fui-list,
// fui-list-cell, fui-icon, fui-switch, fui-tag, fui-row, fui-col, fui-grid, fui-grid-item,
// fui-dropdown-list and fui-tabs, with the option types the pages build. Plain: each takes the
// props the pages pass, renders its text and slots, and emits the events the pages listen to.
package uni.UNIBAA4358

import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uniapp.vue.Fragment
import io.dcloud.uniapp.vue.RenderHelpers
import io.dcloud.uniapp.vue._cC
import io.dcloud.uniapp.vue._cE
import io.dcloud.uniapp.vue._nP
import io.dcloud.uniapp.vue._tD
import io.dcloud.uts.Map
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSObject
import io.dcloud.uts._uA
import io.dcloud.uts._uM

/** An option of fui-dropdown-list; `index` is set to its place when it is chosen. */
open class FuiDropdownMenuOptionParam(open var text: String? = null, open var value: String? = null, open var index: Number? = null) : UTSObject()

/** A tab of fui-tabs; `index` is set to its place when it is chosen. */
open class FuiTabsItemParam(open var name: String = "", open var icon: String? = null, open var selectedIcon: String? = null, open var badge: Number = 0, open var index: Number? = null) : UTSObject()

/** fui-button: a button showing `text` (or its slot); a tap emits click unless disabled. */
open class GenUniModulesFirstuiUvueComponentsFuiButtonFuiButton(__ins: ComponentInternalInstance) : UiStandIn(__ins) {
    override fun `$render`(): Any? = _cE("button", root("class" to "fui-button", "onClick" to fun() {
        if (!flag("disabled")) this.`$emit`("click")
    }), if (str("text") != "") str("text") else slot())
    companion object {
        var props = _nP(_uM("text" to prop("String", ""), "type" to prop("String", "primary"), "color" to prop("String", ""), "disabled" to prop("Boolean", false)))
        var emits: Map<String, Any?> = _uM("click" to null)
    }
}

/** fui-list: its slot. */
open class GenUniModulesFirstuiUvueComponentsFuiListFuiList(__ins: ComponentInternalInstance) : UiStandIn(__ins) {
    override fun `$render`(): Any? = _cE("view", root("class" to "fui-list"), slot())
}

/** fui-list-cell: its slot; a tap emits click when the page listens. */
open class GenUniModulesFirstuiUvueComponentsFuiListCellFuiListCell(__ins: ComponentInternalInstance) : UiStandIn(__ins) {
    override fun `$render`(): Any? = _cE("view", root("class" to "fui-list__cell", "onClick" to if (listens("click")) fun() { this.`$emit`("click") } else null), slot())
    companion object {
        var props = _nP(_uM("highlight" to prop("Boolean", true), "padding" to prop("Array"), "border" to prop("Boolean", true)))
        var emits: Map<String, Any?> = _uM("click" to null)
    }
}

/** fui-icon: the icon's name as text. */
open class GenUniModulesFirstuiUvueComponentsFuiIconFuiIcon(__ins: ComponentInternalInstance) : UiStandIn(__ins) {
    override fun `$render`(): Any? = _cE("text", root("class" to "fui-icon"), str("name"))
    companion object {
        var props = _nP(_uM("name" to prop("String", ""), "size" to prop("Number"), "color" to prop("String", "")))
    }
}

/**
 * fui-switch: drawn as a checkbox showing `checked` (so the driver's `check <label>` toggles it);
 * a toggle emits change with the new state.
 */
open class GenUniModulesFirstuiUvueComponentsFuiSwitchFuiSwitch(__ins: ComponentInternalInstance) : UiStandIn(__ins) {
    override fun `$render`(): Any? = _cE("checkbox", root("class" to "fui-switch", "checked" to flag("checked"), "onChange" to fun() {
        if (!flag("disabled")) this.`$emit`("change", !flag("checked"))
    }))
    companion object {
        var props = _nP(_uM("checked" to prop("Boolean", false), "disabled" to prop("Boolean", false)))
        var emits: Map<String, Any?> = _uM("change" to null)
    }
}

/** fui-tag: `text`, or its slot. */
open class GenUniModulesFirstuiUvueComponentsFuiTagFuiTag(__ins: ComponentInternalInstance) : UiStandIn(__ins) {
    override fun `$render`(): Any? = if (str("text") != "") _cE("text", root("class" to "fui-tag"), str("text")) else _cE("view", root("class" to "fui-tag"), slot())
    companion object {
        var props = _nP(_uM("text" to prop("String", ""), "type" to prop("String", "primary")))
    }
}

/** fui-row: its slot. */
open class GenUniModulesFirstuiUvueComponentsFuiRowFuiRow(__ins: ComponentInternalInstance) : UiStandIn(__ins) {
    override fun `$render`(): Any? = _cE("view", root("class" to "fui-row"), slot())
}

/** fui-col: its slot. */
open class GenUniModulesFirstuiUvueComponentsFuiColFuiCol(__ins: ComponentInternalInstance) : UiStandIn(__ins) {
    override fun `$render`(): Any? = _cE("view", root("class" to "fui-col"), slot())
    companion object {
        var props = _nP(_uM("span" to prop("Number", 24)))
    }
}

/** fui-grid: its slot. */
open class GenUniModulesFirstuiUvueComponentsFuiGridFuiGrid(__ins: ComponentInternalInstance) : UiStandIn(__ins) {
    override fun `$render`(): Any? = _cE("view", root("class" to "fui-grid"), slot())
}

/** fui-grid-item: its slot. */
open class GenUniModulesFirstuiUvueComponentsFuiGridItemFuiGridItem(__ins: ComponentInternalInstance) : UiStandIn(__ins) {
    override fun `$render`(): Any? = _cE("view", root("class" to "fui-grid__item"), slot())
}

/**
 * fui-dropdown-list: hidden until show(); then its menus' texts and a cancel entry. Choosing one
 * closes the list and emits onclick with the option (its index set); cancel emits close.
 */
open class GenUniModulesFirstuiUvueComponentsFuiDropdownListFuiDropdownList(__ins: ComponentInternalInstance) : UiStandIn(__ins) {
    open var opened: Boolean by `$data`
    override fun `data`(): Map<String, Any?> = _uM("opened" to false)
    @Suppress("UNCHECKED_CAST")
    val menus: UTSArray<FuiDropdownMenuOptionParam> get() = (`$props`["menus"] as UTSArray<FuiDropdownMenuOptionParam>?) ?: UTSArray()
    open fun show() {
        this.opened = true
    }
    override fun `$render`(): Any? {
        if (!this.opened) return _cC("v-if", true)
        return _cE("view", _uM("class" to "fui-dropdown__list"), _uA(
            _cE(Fragment, null, RenderHelpers.renderList(this.menus, fun(item: FuiDropdownMenuOptionParam, index: Number, __index: Number, _cached: Any?): Any {
                return _cE("view", _uM("key" to index, "class" to "fui-dropdown__item", "onClick" to fun() {
                    item.index = index
                    this.opened = false
                    this.`$emit`("onclick", item)
                }), _uA(_cE("text", null, _tD(item.text))))
            })),
            _cE("view", _uM("class" to "fui-dropdown__cancel", "onClick" to fun() {
                this.opened = false
                this.`$emit`("close")
            }), _uA(_cE("text", null, "取消")))
        ))
    }
    companion object {
        var props = _nP(_uM("menus" to prop("Array"), "isCheckbox" to prop("Boolean", false)))
        var emits: Map<String, Any?> = _uM("onclick" to null, "close" to null)
    }
}

/** What `$refs` gives for a fui-dropdown-list. */
typealias FuiDropdownListComponentPublicInstance = GenUniModulesFirstuiUvueComponentsFuiDropdownListFuiDropdownList

/** fui-tabs: each tab's name; a tap emits change with the tab (its index set). */
open class GenUniModulesFirstuiUvueComponentsFuiTabsFuiTabs(__ins: ComponentInternalInstance) : UiStandIn(__ins) {
    @Suppress("UNCHECKED_CAST")
    val tabs: UTSArray<FuiTabsItemParam> get() = (`$props`["tabs"] as UTSArray<FuiTabsItemParam>?) ?: UTSArray()
    override fun `$render`(): Any? = _cE("view", root("class" to "fui-tabs"), _uA(
        _cE(Fragment, null, RenderHelpers.renderList(this.tabs, fun(item: FuiTabsItemParam, index: Number, __index: Number, _cached: Any?): Any {
            return _cE("view", _uM("key" to index, "class" to "fui-tabs__item", "onClick" to fun() {
                item.index = index
                this.`$emit`("change", item)
            }), _uA(_cE("text", null, _tD(item.name))))
        }))
    ))
    companion object {
        var props = _nP(_uM("tabs" to prop("Array"), "current" to prop("Number", 0), "short" to prop("Boolean", true)))
        var emits: Map<String, Any?> = _uM("change" to null)
    }
}

val GenUniModulesFirstuiUvueComponentsFuiButtonFuiButtonClass = CreateVueComponent(GenUniModulesFirstuiUvueComponentsFuiButtonFuiButton::class.java)
val GenUniModulesFirstuiUvueComponentsFuiListFuiListClass = CreateVueComponent(GenUniModulesFirstuiUvueComponentsFuiListFuiList::class.java)
val GenUniModulesFirstuiUvueComponentsFuiListCellFuiListCellClass = CreateVueComponent(GenUniModulesFirstuiUvueComponentsFuiListCellFuiListCell::class.java)
val GenUniModulesFirstuiUvueComponentsFuiIconFuiIconClass = CreateVueComponent(GenUniModulesFirstuiUvueComponentsFuiIconFuiIcon::class.java)
val GenUniModulesFirstuiUvueComponentsFuiSwitchFuiSwitchClass = CreateVueComponent(GenUniModulesFirstuiUvueComponentsFuiSwitchFuiSwitch::class.java)
val GenUniModulesFirstuiUvueComponentsFuiTagFuiTagClass = CreateVueComponent(GenUniModulesFirstuiUvueComponentsFuiTagFuiTag::class.java)
val GenUniModulesFirstuiUvueComponentsFuiRowFuiRowClass = CreateVueComponent(GenUniModulesFirstuiUvueComponentsFuiRowFuiRow::class.java)
val GenUniModulesFirstuiUvueComponentsFuiColFuiColClass = CreateVueComponent(GenUniModulesFirstuiUvueComponentsFuiColFuiCol::class.java)
val GenUniModulesFirstuiUvueComponentsFuiGridFuiGridClass = CreateVueComponent(GenUniModulesFirstuiUvueComponentsFuiGridFuiGrid::class.java)
val GenUniModulesFirstuiUvueComponentsFuiGridItemFuiGridItemClass = CreateVueComponent(GenUniModulesFirstuiUvueComponentsFuiGridItemFuiGridItem::class.java)
val GenUniModulesFirstuiUvueComponentsFuiDropdownListFuiDropdownListClass = CreateVueComponent(GenUniModulesFirstuiUvueComponentsFuiDropdownListFuiDropdownList::class.java)
val GenUniModulesFirstuiUvueComponentsFuiTabsFuiTabsClass = CreateVueComponent(GenUniModulesFirstuiUvueComponentsFuiTabsFuiTabs::class.java)
