/*
 * Builds one list cell per entry of menuKeys, and the switch in each cell reflects menuShow[key].
 * When the page loads, onLoad fills menuShow from storage. Toggling a switch calls changeMenuShow,
 * which updates both the map and storage for that key. menuKeys and menuLabels must stay aligned,
 * because the render looks up each key's label by that key.
 */
package uni.UNIBAA4358

import io.dcloud.uniapp.extapi.getStorageSync as uni_getStorageSync
import io.dcloud.uniapp.extapi.setStorageSync as uni_setStorageSync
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

/**
 * 菜单设置 (/pages/mine/setting_menu): which tiles the launch page shows. Each switch is the
 * launch page's storage flag of its tile (a Boolean; never set counts as shown, as the launch
 * page defaults it) and is stored when it is switched; the launch page reads the flags on show.
 */
open class GenPagesMineSettingMenu : Page {
    constructor(__ins: ComponentInternalInstance, __renderer: String?) : super(__ins, __renderer) {
        // Until this runs, menuShow is empty, and every switch renders unchecked.
        onLoad(fun(_: OnLoadOptions){
            for (key in this.menuKeys) {
                // Only a stored Boolean false hides a tile. Any other stored value counts as
                // shown, and so does whatever storage returns for a key that was never set. For
                // example, true stays true, and a key never written also gives true.
                this.menuShow[key] = uni_getStorageSync(key) != false;
            }
        }
        , __ins);
    }
    override fun `$render`(): Any? {
        val _ctx = this;
        // Components are resolved again on every render, each by its tag name and its component
        // class.
        val _component_uni_navbar_lite = resolveEasyComponent("uni-navbar-lite", GenComponentsUniNavbarLiteUniNavbarLiteClass);
        val _component_fui_switch = resolveEasyComponent("fui-switch", GenUniModulesFirstuiUvueComponentsFuiSwitchFuiSwitchClass);
        val _component_fui_list_cell = resolveEasyComponent("fui-list-cell", GenUniModulesFirstuiUvueComponentsFuiListCellFuiListCellClass);
        val _component_fui_list = resolveEasyComponent("fui-list", GenUniModulesFirstuiUvueComponentsFuiListFuiListClass);
        return _cE("view", _uM("style" to _nS(_uM("height" to "100%", "background-color" to "#F1F8FA"))), _uA(
            _cV(_component_uni_navbar_lite, _uM("title" to _ctx.`$t`("菜单设置")), null, 8, _uA(
                "title"
            )),
            _cV(_component_fui_list, null, _uM("default" to withSlotCtx(fun(): UTSArray<Any> {
                // Cells are pushed in menuKeys order, so reordering that array reorders the list.
                val cells = UTSArray<Any>();
                for (key in _ctx.menuKeys) {
                    // Each loop pass builds its own slot function, so every cell keeps the key of
                    // its own iteration.
                    cells.push(_cV(_component_fui_list_cell, null, _uM("default" to withSlotCtx(fun(): UTSArray<Any> {
                        return _uA(
                            _cE("text", _uM("class" to "fui-text"), _tD(_ctx.`$t`(_ctx.menuLabels[key] as String)), 1),
                            _cV(_component_fui_switch, _uM("checked" to (_ctx.menuShow[key] == true), "onChange" to fun(value: Boolean){
                                // The key comes from the loop, so each switch writes only its own
                                // flag.
                                _ctx.changeMenuShow(key, value);
                            }), null, 8, _uA(
                                "checked",
                                "onChange"
                            ))
                        );
                    }
                    ), "_" to 1)));
                }
                // The list's default slot returns all seven cells at once.
                return cells;
            }
            ), "_" to 1))
        ), 4);
    }
    /** The launch page's tile flags, in its order, and the tile each one shows. */
    open val menuKeys: UTSArray<String> = _uA("isMatchHostMenuShow", "isNormalOrderMenuShow", "isSelfOrderMenuShow", "isSyncDataMenuShow", "isSyncMasterOrderMenuShow", "isVersionCheckMenuShow", "isQueryTestMenuShow");
    open val menuLabels: Map<String, String> = _uM("isMatchHostMenuShow" to "匹配主机", "isNormalOrderMenuShow" to "正常点餐", "isSelfOrderMenuShow" to "自助点餐", "isSyncDataMenuShow" to "同步数据", "isSyncMasterOrderMenuShow" to "同步主单", "isVersionCheckMenuShow" to "版本检查", "isQueryTestMenuShow" to "查询测试");
    /**
     * A map keyed by the storage key, holding the value shown in each switch.
     */
    open var menuShow: Map<String, Boolean> by `$data`;
    override fun `data`(): Map<String, Any?> {
        // It starts empty and is filled by onLoad.
        return _uM("menuShow" to _uM<String, Boolean>());
    }
    /**
     * The template's onChange handlers call this var, so replacing it changes how every switch
     * saves.
     */
    open var changeMenuShow = ::gen_changeMenuShow_fn;
    open fun gen_changeMenuShow_fn(key: String, value: Boolean) {
        console.log(key, value);
        // The map is updated before the write to storage, so the switch shows the new value
        // whatever storage does.
        this.menuShow[key] = value;
        // The value is saved under the same key the launch page reads, so the change takes effect
        // the next time that page reads its flags.
        uni_setStorageSync(key, value);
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
                // The flex value of 1 lets the label take the cell's remaining width, which pushes
                // the switch to the right.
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
