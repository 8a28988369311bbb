/*
 * Starts with all three search switches off. On load, it fills them from systemSettingApi.getAll.
 * Each toggle first sets the matching field, then saves the key as "1" or "0" with
 * systemSettingApi.save2 and shows a toast with the result. A shared switchCell helper draws the
 * three rows, and each row's onChange goes through the changeSetting var with that row's key.
 */
package uni.UNIBAA4358

import io.dcloud.uniapp.extapi.showToast as uni_showToast
import io.dcloud.uniapp.framework.OnLoadOptions
import io.dcloud.uniapp.framework.Page
import io.dcloud.uniapp.framework.onLoad
import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uniapp.vue._cE
import io.dcloud.uniapp.vue._cV
import io.dcloud.uniapp.vue._nCS
import io.dcloud.uniapp.vue._nP
import io.dcloud.uniapp.vue._pS
import io.dcloud.uniapp.vue._tD
import io.dcloud.uniapp.vue.resolveEasyComponent
import io.dcloud.uniapp.vue.withSlotCtx
import io.dcloud.uniapp.vue.shared._nS
import io.dcloud.uts.Map
import io.dcloud.uts.UTSArray
import io.dcloud.uts._uA
import io.dcloud.uts._uM
import io.dcloud.uts.console

import uts.sdk.modules.DCloudUniPrompt.ShowToastOptions

/**
 * 搜索设置 (/pages/mine/setting_search): which fields the menu's product search looks in. Each
 * switch is the systemSetting row of its key ("1" on, "0" off; no row is off, as the search reads
 * it) and is saved with systemSettingApi.save2 when it is switched.
 */
open class GenPagesMineSettingSearch : Page {
    constructor(__ins: ComponentInternalInstance, __renderer: String?) : super(__ins, __renderer) {
        // The request is asynchronous, so the switches show false until it resolves.
        onLoad(fun(_: OnLoadOptions){
            this.getAllSystemSetting();
        }
        , __ins);
    }
    override fun `$render`(): Any? {
        val _ctx = this;
        val _component_uni_navbar_lite = resolveEasyComponent("uni-navbar-lite", GenComponentsUniNavbarLiteUniNavbarLiteClass);
        val _component_fui_switch = resolveEasyComponent("fui-switch", GenUniModulesFirstuiUvueComponentsFuiSwitchFuiSwitchClass);
        val _component_fui_list_cell = resolveEasyComponent("fui-list-cell", GenUniModulesFirstuiUvueComponentsFuiListCellFuiListCellClass);
        val _component_fui_list = resolveEasyComponent("fui-list", GenUniModulesFirstuiUvueComponentsFuiListFuiListClass);
        // The helper takes a label to translate, the current value and the key that changeSetting
        // receives. It builds one cell with a text label and a switch.
        val switchCell = fun(label: String, checked: Boolean, key: String): Any {
            return _cV(_component_fui_list_cell, null, _uM("default" to withSlotCtx(fun(): UTSArray<Any> {
                return _uA(
                    _cE("text", _uM("class" to "fui-text"), _tD(_ctx.`$t`(label)), 1),
                    _cV(_component_fui_switch, _uM("checked" to checked, "onChange" to fun(value: Boolean){
                        _ctx.changeSetting(key, value);
                    }), null, 8, _uA(
                        "checked",
                        "onChange"
                    ))
                );
            }
            ), "_" to 1));
        };
        return _cE("view", _uM("style" to _nS(_uM("height" to "100%", "background-color" to "#F1F8FA"))), _uA(
            _cV(_component_uni_navbar_lite, _uM("title" to _ctx.`$t`("搜索设置")), null, 8, _uA(
                "title"
            )),
            _cV(_component_fui_list, null, _uM("default" to withSlotCtx(fun(): UTSArray<Any> {
                // The three rows are fixed, in the order name, code, barcode.
                return _uA(
                    switchCell("按名称搜索", _ctx.isProductNameSearch, "isProductNameSearch"),
                    switchCell("按编码搜索", _ctx.isShortcutSearch, "isShortcutSearch"),
                    switchCell("按条码搜索", _ctx.isBarcodeSearch, "isBarcodeSearch")
                );
            }
            ), "_" to 1))
        ), 4);
    }
    open var isProductNameSearch: Boolean by `$data`;
    open var isShortcutSearch: Boolean by `$data`;
    open var isBarcodeSearch: Boolean by `$data`;
    override fun `data`(): Map<String, Any?> {
        // Every switch starts off, which matches how a missing row is read.
        return _uM("isProductNameSearch" to false, "isShortcutSearch" to false, "isBarcodeSearch" to false);
    }
    open var getAllSystemSetting = ::gen_getAllSystemSetting_fn;
    open fun gen_getAllSystemSetting_fn() {
        // Only rows whose id is one of the three keys are used, and all other rows are ignored. A
        // row value of exactly "1" means on, and anything else means off. For example, "0", "true"
        // and "" all give false.
        systemSettingApi.getAll().then(fun(res){
            if (res.success) {
                // res.data is cast to an array of SystemSetting before the loop.
                for (item in res.data as UTSArray<SystemSetting>) {
                    if (item.id == "isProductNameSearch") {
                        this.isProductNameSearch = item.value == "1";
                    }
                    if (item.id == "isShortcutSearch") {
                        this.isShortcutSearch = item.value == "1";
                    }
                    if (item.id == "isBarcodeSearch") {
                        this.isBarcodeSearch = item.value == "1";
                    }
                }
            } else {
                // When getAll fails, the toast shows the message returned with the failure, and
                // all three fields keep their current values.
                uni_showToast(ShowToastOptions(title = res.message, icon = "none"));
            }
        });
    }
    open var changeSetting = ::gen_changeSetting_fn;
    open fun gen_changeSetting_fn(key: String, value: Boolean) {
        console.log(key, value);
        // A key outside these three changes no field but is still passed on to save2.
        when (key) {
            "isProductNameSearch" -> this.isProductNameSearch = value;
            "isShortcutSearch" -> this.isShortcutSearch = value;
            "isBarcodeSearch" -> this.isBarcodeSearch = value;
        }
        // The field keeps its new value whether the save succeeds or fails; only the toast text
        // differs, 保存成功 or 保存失败.
        systemSettingApi.save2(key, if (value) "1" else "0").then(fun(res){
            uni_showToast(ShowToastOptions(title = if (res.success) "保存成功" else "保存失败", icon = "none"));
        });
    }
    companion object {
        /**
         * This page's styles0 is listed first and GenApp.styles second.
         */
        val styles: Map<String, Map<String, Map<String, Any?>>> by lazy {
            _nCS<Map<String, Map<String, Map<String, Any?>>>>(_uA(
                styles0
            ), _uA(
                GenApp.styles
            ))
        }
        val styles0: Map<String, Map<String, Map<String, Any?>>>
            get() {
                // The flex value of 1 lets the label fill the row, so the switch sits at its right
                // edge.
                return _uM("fui-text" to _pS(_uM<String, Any?>("flex" to 1)));
            }
        var inheritAttrs = true;
        var inject: Map<String, Map<String, Any?>> = _uM();
        var emits: Map<String, Any?> = _uM();
        var props: Map<String, Map<String, Any?>> = _nP(_uM());
        var propsNeedCastKeys: UTSArray<String> = UTSArray();
        var components: Map<String, CreateVueComponent> = _uM("fuiList" to GenUniModulesFirstuiUvueComponentsFuiListFuiListClass, "fuiListCell" to GenUniModulesFirstuiUvueComponentsFuiListCellFuiListCellClass, "fuiSwitch" to GenUniModulesFirstuiUvueComponentsFuiSwitchFuiSwitchClass);
    }
}
