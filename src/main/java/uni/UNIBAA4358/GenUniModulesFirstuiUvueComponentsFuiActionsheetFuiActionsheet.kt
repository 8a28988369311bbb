/*
 * Implements a bottom action sheet whose existence and slide-in state are two separate data flags.
 * show decides whether anything renders, and sheetOpen toggles the __show class on the panel. The
 * visible prop drives both through the mount hook and a watcher, while item, cancel and mask taps
 * only emit events and ask the parent to flip visible. itemList is copied into vals on creation
 * and on each new array, and rows and emitted items come from that copy.
 */
package uni.UNIBAA4358

import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uniapp.vue.Fragment
import io.dcloud.uniapp.vue.RenderHelpers
import io.dcloud.uniapp.vue.VueComponent
import io.dcloud.uniapp.vue._cC
import io.dcloud.uniapp.vue._cE
import io.dcloud.uniapp.vue._nP
import io.dcloud.uniapp.vue._pS
import io.dcloud.uniapp.vue._tD
import io.dcloud.uniapp.vue.onCreated
import io.dcloud.uniapp.vue.onMounted
import io.dcloud.uniapp.vue.shared._nC
import io.dcloud.uniapp.vue.shared._nS
import io.dcloud.uniapp.vue.watch
import io.dcloud.uts.JSON
import io.dcloud.uts.Map
import io.dcloud.uts.UTSArray
import io.dcloud.uts._uA
import io.dcloud.uts._uM

/**
 * fui-actionsheet: a bottom sheet listing itemList, with optional tips and a cancel button.
 * The parent opens and closes it through `visible`; an item tap emits `onclick` with the item,
 * cancel and mask taps emit `cancel`; both ask the parent to close through `update:visible`.
 */
open class GenUniModulesFirstuiUvueComponentsFuiActionsheetFuiActionsheet : VueComponent {
    /**
     * onCreated fills vals before the first render and passes the theme prop to
     * FuiActionsheetThemeSetter; neither watcher below reacts to theme.
     */
    constructor(__ins: ComponentInternalInstance) : super(__ins) {
        onCreated(fun() {
            this.initData(this.itemList)
            FuiActionsheetThemeSetter(this, this.theme)()
        }, __ins)
        // A watcher fires only on changes, so a sheet that is already visible when it mounts is
        // opened here.
        onMounted(fun() {
            if (this.visible) {
                this.open()
            }
        }, __ins)
        // On false, sheetOpen is cleared at once so the panel loses its __show class, while show
        // is untouched here and the tree stays rendered; FuiActionsheetHideDelay then runs with
        // this component.
        watch(fun(): Boolean = this.visible, fun(kVal: Boolean, oldVal: Boolean) {
            if (kVal) {
                this.open()
            } else {
                this._animation(false)
                FuiActionsheetHideDelay(this)()
            }
        })
        watch(fun(): UTSArray<FuiActionSheetItemParam> = this.itemList, fun(kVal: UTSArray<FuiActionSheetItemParam>, oldVal: UTSArray<FuiActionSheetItemParam>) {
            this.initData(kVal)
        })
    }
    open var visible: Boolean by `$props`
    open var itemList: UTSArray<FuiActionSheetItemParam> by `$props`
    open var tips: String by `$props`
    open var maskClosable: Boolean by `$props`
    open var isCancel: Boolean by `$props`
    open var cancelText: String by `$props`
    open var theme: String by `$props`
    /**
     * show and sheetOpen both start false, and themeStyl starts as light whatever the theme prop
     * says.
     */
    open var show: Boolean by `$data`
    open var sheetOpen: Boolean by `$data`
    open var themeStyl: String by `$data`
    open var vals: UTSArray<FuiActionSheetItemParam> by `$data`
    override fun `data`(): Map<String, Any?> {
        return _uM("show" to false, "sheetOpen" to false, "themeStyl" to "light", "vals" to UTSArray<FuiActionSheetItemParam>())
    }
    override fun `$render`(): Any? {
        // While show is false, only a v-if comment node is rendered, so the mask, tips and rows do
        // not exist.
        if (!this.show) {
            return _cC("v-if", true)
        }
        return _cE("view", _uM("class" to "fui-actionsheet__wrap"), _uA(
            _cE("view", _uM("class" to "fui-actionsheet__mask", "onClick" to this.handleClickMask)),
            _cE("view", _uM("class" to _nC(_uA("fui-actionsheet", _uM("fui-actionsheet__show" to this.sheetOpen, "fui-actionsheet__dark" to (this.themeStyl == "dark"))))), _uA(
                if (this.tips != "") {
                    _cE("text", _uM("class" to "fui-actionsheet__tips"), _tD(this.tips))
                } else {
                    _cC("v-if", true)
                },
                _cE(Fragment, null, RenderHelpers.renderList(this.vals, fun(item: FuiActionSheetItemParam, index: Number, __index: Number, _cached: Any?): Any {
                    // Rows are keyed by index and each one carries its own text color; the click
                    // handler is built from the component and the index, not from the item.
                    return _cE("view", _uM("key" to index, "class" to "fui-actionsheet__btn", "style" to _nS(_uM("color" to item.color)), "onClick" to FuiActionsheetItemClick(this, index)), _uA(
                        _cE("text", _uM("class" to "fui-actionsheet__text"), _tD(item.text))
                    ))
                })),
                if (this.isCancel) {
                    // getBtnStyl(null, null, "#eeeeee", 1) gives the cancel row background
                    // #ffffff, text #181818, border color #eeeeee and border width 1px.
                    _cE("view", _uM("class" to "fui-actionsheet__btn fui-actionsheet__cancel", "style" to _nS(this.getBtnStyl(null, null, "#eeeeee", 1)), "onClick" to this.handleClickCancel), _uA(
                        _cE("text", _uM("class" to "fui-actionsheet__text"), _tD(this.cancelText))
                    ))
                } else {
                    _cC("v-if", true)
                }
            ))
        ))
    }
    open var initData: (UTSArray<FuiActionSheetItemParam>) -> Unit = FuiActionsheetInitDataRef(this)
    @Suppress("UNCHECKED_CAST")
    open fun gen_initData_fn(itemList: UTSArray<FuiActionSheetItemParam>) {
        // A typed copy, so the items handed back on click are the sheet's own.
        this.vals = JSON.parseType(JSON.stringify(itemList), FuiActionsheetItemParamsTypeToken().type) as UTSArray<FuiActionSheetItemParam>
    }
    open var getBtnStyl: (String?, String?, String, Number) -> Any? = FuiActionsheetBtnStyleRef(this)
    /**
     * Null colors fall back to a white background and #181818 text, and the width becomes text
     * with px appended, so 0.5 gives 0.5px.
     */
    open fun gen_getBtnStyl_fn(plainColor: String?, fontColor: String?, borderColor: String, borderWidth: Number): Any? {
        return _uM("background-color" to (plainColor ?: "#ffffff"), "color" to (fontColor ?: "#181818"), "border-color" to borderColor, "border-width" to _tD(borderWidth) + "px")
    }
    open var open: () -> Unit = FuiActionsheetOpenRef(this)
    open fun gen_open_fn() {
        // The open step is deferred with $nextTick, so it runs after the pending render rather
        // than inside the watcher or mount hook that called open.
        this.`$nextTick`(FuiActionsheetOpenStep(this))
    }
    open var close: () -> Unit = FuiActionsheetCloseRef(this)
    open fun gen_close_fn() {
        // Clearing show drops the whole tree on the next render; close neither touches sheetOpen
        // nor emits.
        this.show = false
    }
    open var _animation: (Boolean) -> Unit = FuiActionsheetAnimationRef(this)
    open fun gen__animation_fn(open: Boolean) {
        this.sheetOpen = open
    }
    open var handleClickItem: (Number) -> Unit = FuiActionsheetItemRef(this)
    open fun gen_handleClickItem_fn(index: Number) {
        // Taps are ignored while visible is false or the index is past the end; with three items,
        // index 3 returns. The index is truncated with toInt before the check.
        if (!this.visible || index.toInt() >= this.vals.length) {
            return
        }
        this.`$emit`("onclick", this.vals[index])
        // The sheet does not hide itself: the parent must set visible to false, and the visible
        // watcher then runs the closing steps.
        this.`$emit`("update:visible", false)
    }
    open var handleClickCancel: () -> Unit = FuiActionsheetCancelRef(this)
    open fun gen_handleClickCancel_fn() {
        // Unlike item taps, cancel emits even while visible is false, and it always asks the
        // parent to close.
        this.`$emit`("cancel")
        this.`$emit`("update:visible", false)
    }
    open var handleClickMask: () -> Unit = FuiActionsheetMaskRef(this)
    open fun gen_handleClickMask_fn() {
        // maskClosable defaults to true, so a mask tap acts as cancel unless the parent turns it
        // off.
        if (!this.maskClosable) {
            return
        }
        this.handleClickCancel()
    }
    companion object {
        /**
         * styles is built once, on first access, by FuiActionsheetStylesDefault, while styles0
         * builds a new map on every read.
         */
        val styles: Map<String, Map<String, Map<String, Any>>> by lazy(FuiActionsheetStylesDefault)
        val styles0: Map<String, Map<String, Map<String, Any>>>
            get() {
                return _uM("fui-actionsheet__wrap" to _pS(_uM("position" to "fixed", "left" to 0, "right" to 0, "top" to 0, "bottom" to 0)), "fui-actionsheet__mask" to _pS(_uM("position" to "absolute", "left" to 0, "right" to 0, "top" to 0, "bottom" to 0, "backgroundColor" to "rgba(0,0,0,0.6)")), "fui-actionsheet" to _pS(_uM("position" to "absolute", "left" to 0, "right" to 0, "bottom" to 0, "backgroundColor" to "#ffffff")), "fui-actionsheet__tips" to _pS(_uM("paddingTop" to 16, "paddingBottom" to 16, "color" to "#7F7F7F", "textAlign" to "center")), "fui-actionsheet__btn" to _pS(_uM("height" to 56, "alignItems" to "center", "justifyContent" to "center", "borderTopWidth" to 0.5, "borderTopStyle" to "solid", "borderTopColor" to "#eeeeee")), "fui-actionsheet__cancel" to _pS(_uM("marginTop" to 8)), "fui-actionsheet__text" to _pS(_uM("fontSize" to 16)))
            }
        var inheritAttrs = true
        var inject: Map<String, Map<String, Any?>> = _uM()
        var emits: Map<String, Any?> = _uM("onclick" to null, "cancel" to null, "update:visible" to null)
        /**
         * By default the sheet is hidden, the mask closes it, the cancel row shows with the text
         * 取消 and the theme is light; itemList's default comes from FuiActionsheetPropsDefault.
         */
        var props = _nP(_uM("visible" to _uM("type" to "Boolean", "default" to false), "itemList" to _uM("type" to "Array", "default" to FuiActionsheetPropsDefault), "tips" to _uM("type" to "String", "default" to ""), "maskClosable" to _uM("type" to "Boolean", "default" to true), "isCancel" to _uM("type" to "Boolean", "default" to true), "cancelText" to _uM("type" to "String", "default" to "取消"), "theme" to _uM("type" to "String", "default" to "light")))
        var propsNeedCastKeys: UTSArray<String> = _uA("visible", "itemList", "tips", "maskClosable", "isCancel", "cancelText", "theme")
        var components: Map<String, CreateVueComponent> = _uM()
    }
}

val GenUniModulesFirstuiUvueComponentsFuiActionsheetFuiActionsheetClass = CreateVueComponent(GenUniModulesFirstuiUvueComponentsFuiActionsheetFuiActionsheet::class.java)
