package uni.UNIBAA4358

import io.dcloud.uniapp.extapi.getStorageSync as uni_getStorageSync
import io.dcloud.uniapp.extapi.hideLoading as uni_hideLoading
import io.dcloud.uniapp.extapi.navigateTo as uni_navigateTo
import io.dcloud.uniapp.extapi.showLoading as uni_showLoading
import io.dcloud.uniapp.extapi.showToast as uni_showToast
import io.dcloud.uniapp.framework.OnLoadOptions
import io.dcloud.uniapp.framework.Page
import io.dcloud.uniapp.framework.extapi.NavigateToOptions
import io.dcloud.uniapp.framework.onLoad
import io.dcloud.uniapp.framework.onPageShow
import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uniapp.vue._cE
import io.dcloud.uniapp.vue._cV
import io.dcloud.uniapp.vue._nP
import io.dcloud.uniapp.vue._pS
import io.dcloud.uniapp.vue.onMounted
import io.dcloud.uniapp.vue.resolveEasyComponent
import io.dcloud.uniapp.vue.withSlotCtx
import io.dcloud.uniapp.vue.shared._nS
import io.dcloud.uts.Map
import io.dcloud.uts.UTSArray
import io.dcloud.uts._uA
import io.dcloud.uts._uM
import io.dcloud.uts.compareTo
import io.dcloud.uts.console
import io.dcloud.uts.inc
import io.dcloud.uts.toString_number_nullable
import kotlin.jvm.internal.Ref

import uts.sdk.modules.DCloudUniPrompt.ShowLoadingOptions
import uts.sdk.modules.DCloudUniPrompt.ShowToastOptions

open class GenPagesMineSetting : Page {
    constructor(__ins: ComponentInternalInstance, __renderer: String?) : super(__ins, __renderer) {
        onLoad(fun(_: OnLoadOptions){
            this.getAllSystemSetting();
        }
        , __ins);
        onMounted(fun(){
            
        }
        , __ins);
        onPageShow(fun(){
            // Intervals stored locally override the defaults
            var res = uni_getStorageSync("syncOrderTimes");
            if (res !== null && res != "") {
                this.syncOrderTimes = res.toString_number_nullable(10);
            }
            var res_s = uni_getStorageSync("flushTableTimes");
            if (res_s !== null && res_s != "") {
                this.flushTableTimes = res_s.toString_number_nullable(10);
            }
            var res_s1 = uni_getStorageSync("flushFoodTimes");
            if (res_s1 !== null && res_s1 != "") {
                this.flushFoodTimes = res_s1.toString_number_nullable(10);
            }
        }
        , __ins);
    }
    override fun `$render`(): Any? {
        val _ctx = this;
        val _cache = this.`$`.renderCache;
        val _component_uni_navbar_lite = resolveEasyComponent("uni-navbar-lite", GenComponentsUniNavbarLiteUniNavbarLiteClass);
        val _component_fui_switch = resolveEasyComponent("fui-switch", GenUniModulesFirstuiUvueComponentsFuiSwitchFuiSwitchClass);
        val _component_fui_list_cell = resolveEasyComponent("fui-list-cell", GenUniModulesFirstuiUvueComponentsFuiListCellFuiListCellClass);
        val _component_fui_icon = resolveEasyComponent("fui-icon", GenUniModulesFirstuiUvueComponentsFuiIconFuiIconClass);
        val _component_fui_list = resolveEasyComponent("fui-list", GenUniModulesFirstuiUvueComponentsFuiListFuiListClass);
        val _component_fui_button = resolveEasyComponent("fui-button", GenUniModulesFirstuiUvueComponentsFuiButtonFuiButtonClass);
        return _cE("view", _uM("style" to _nS(_uM("height" to "100%", "background-color" to "#F1F8FA"))), _uA(
            _cV(_component_uni_navbar_lite, _uM("title" to _ctx.`$t`("系统设置")), null, 8, _uA(
                "title"
            )),
            _cV(_component_fui_list, null, _uM("default" to withSlotCtx(GenPagesMineSettingRender(_component_fui_list_cell, _ctx, _component_fui_switch, _component_fui_icon)), "_" to 1)),
            _cE("view", _uM("style" to _nS(_uM("position" to "absolute", "bottom" to "0", "width" to "100%", "background-color" to "#fff", "padding" to "15px"))), _uA(
                _cE("view", _uM("style" to _nS(_uM("display" to "flex", "flex-direction" to "row", "justify-content" to "space-between"))), _uA(
                    _cV(_component_fui_button, _uM("width" to "100%", "color" to "#ffffff", "onClick" to fun(){
                        _ctx.doSaveSetting();
                    }
                    , "text" to _ctx.`$t`("保存")), null, 8, _uA(
                        "onClick",
                        "text"
                    ))
                ), 4)
            ), 4)
        ), 4);
    }
    open var navbarStyle: String by `$data`;
    open var navbarType: String by `$data`;
    open var nums: UTSArray<String> by `$data`;
    open var loaderCount: Number by `$data`;
    open var mainHeight: Number by `$data`;
    open var tableUid: String by `$data`;
    open var restaurantArea: RestaurantArea by `$data`;
    open var restaurantTable: RestaurantTable by `$data`;
    open var tableStatus: TableStatus by `$data`;
    open var pendingOrderItemList: UTSArray<PendingOrderItem> by `$data`;
    open var isSplitOrder: Boolean by `$data`;
    open var kaitaiPopupVisible: Boolean by `$data`;
    open var peopleCount: String by `$data`;
    open var checkList: UTSArray<String> by `$data`;
    open var isKitchenPrintOnPendingOrder: Boolean by `$data`;
    open var isRingtoneOnKitchenPrint: Boolean by `$data`;
    open var isShowShortcut: Boolean by `$data`;
    open var syncOrderTimes: String by `$data`;
    open var flushTableTimes: String by `$data`;
    open var flushFoodTimes: String by `$data`;
    open var qrcodeContent: String by `$data`;
    override fun `data`(): Map<String, Any?> {
        return _uM("navbarStyle" to "", "navbarType" to "normal", "nums" to UTSArray<String>(), "loaderCount" to 100, "mainHeight" to 0, "tableUid" to "", "restaurantArea" to RestaurantArea(), "restaurantTable" to RestaurantTable(), "tableStatus" to TableStatus(), "pendingOrderItemList" to UTSArray<PendingOrderItem>(), "isSplitOrder" to false, "kaitaiPopupVisible" to false, "peopleCount" to "0", "checkList" to UTSArray<String>(), "isKitchenPrintOnPendingOrder" to false, "isRingtoneOnKitchenPrint" to false, "isShowShortcut" to false, "syncOrderTimes" to "60", "flushTableTimes" to "60", "flushFoodTimes" to "60", "qrcodeContent" to "");
    }
    open var handleJudge = ::gen_handleJudge_fn;
    open fun gen_handleJudge_fn(url: String) {
        uni_navigateTo(NavigateToOptions(
            url = url
        ));
    }
    open var getAllSystemSetting = ::gen_getAllSystemSetting_fn;
    open fun gen_getAllSystemSetting_fn() {
        uni_showLoading(ShowLoadingOptions(
            title = "加载中...",
            mask = true
        ));
        systemSettingApi.getAll().then(fun(res){
            uni_hideLoading();
            console.log(res);
            if (res.success) {
                val array = res.data as UTSArray<SystemSetting>;
                var i: Number = 0;
                while(i < array.length){
                    val item = array[i];
                    if (item.id == "isKitchenPrintOnPendingOrder" && item.value == "1") {
                        this.isKitchenPrintOnPendingOrder = true;
                    }
                    if (item.id == "isRingtoneOnKitchenPrint" && item.value == "1") {
                        this.isRingtoneOnKitchenPrint = true;
                    }
                    if (item.id == "isShowShortcut" && item.value == "1") {
                        this.isShowShortcut = true;
                    }
                    if (item.id == "qrcodeContent") {
                        this.qrcodeContent = item.value as String;
                    }
                    i++;
                }
            } else {
                uni_showToast(ShowToastOptions(
                    title = res.message,
                    icon = "none"
                ));
            }
        }).`catch`(fun(err: Any?){
            uni_hideLoading();
            console.log(err);
            uni_showToast(ShowToastOptions(
                title = "加载失败",
                icon = "none"
            ));
        });
    }
    open var doSaveSetting = ::gen_doSaveSetting_fn;
    open fun gen_doSaveSetting_fn() {
        console.log(this.isKitchenPrintOnPendingOrder);
        uni_showLoading(ShowLoadingOptions(
            title = "加载中...",
            mask = true
        ));
        val pageRef = Ref.ObjectRef<GenPagesMineSetting>();
        pageRef.element = this;
        // Switch states are sent as "1" / "0"
        systemSettingApi.save(if (this.isKitchenPrintOnPendingOrder) "1" else "0", if (this.isRingtoneOnKitchenPrint) "1" else "0", this.qrcodeContent, if (this.isShowShortcut) "1" else "0").then(GenPagesMineSettingSaveSettingResult(pageRef)).`catch`(fun(err: Any?){
            uni_hideLoading();
            console.log(err);
            uni_showToast(ShowToastOptions(
                title = "保存失败",
                icon = "none"
            ));
        });
    }
    open var changeKitchenPrintOnPendingOrder = ::gen_changeKitchenPrintOnPendingOrder_fn;
    open fun gen_changeKitchenPrintOnPendingOrder_fn(event: Boolean) {
        console.log(event);
        this.isKitchenPrintOnPendingOrder = event;
    }
    open var changeRingtoneOnKitchenPrint = ::gen_changeRingtoneOnKitchenPrint_fn;
    open fun gen_changeRingtoneOnKitchenPrint_fn(event: Boolean) {
        console.log(event);
        this.isRingtoneOnKitchenPrint = event;
    }
    open var changeShowShortcut = ::gen_changeShowShortcut_fn;
    open fun gen_changeShowShortcut_fn(event: Boolean) {
        console.log(event);
        this.isShowShortcut = event;
    }
    companion object {
        val styles: Map<String, Map<String, Map<String, Any>>> by lazy {
            styles0;
        }
        val styles0: Map<String, Map<String, Map<String, Any>>>
            get() {
                return _uM("flex-row" to _pS(_uM("display" to "flex", "flexDirection" to "row")), "order-item" to _pS(_uM("paddingTop" to 10, "paddingRight" to 10, "paddingBottom" to 10, "paddingLeft" to 10, "backgroundColor" to "#ffffff", "marginBottom" to 1)), "order-batch-head" to _pS(_uM("paddingTop" to 5, "paddingRight" to 0, "paddingBottom" to 5, "paddingLeft" to 0)));
            }
        var inheritAttrs = true;
        var inject: Map<String, Map<String, Any?>> = _uM();
        var emits: Map<String, Any?> = _uM();
        var props: Map<String, Map<String, Any?>> = _nP(_uM());
        var propsNeedCastKeys: UTSArray<String> = UTSArray();
        var components: Map<String, CreateVueComponent> = _uM("fuiButton" to GenUniModulesFirstuiUvueComponentsFuiButtonFuiButtonClass, "fuiList" to GenUniModulesFirstuiUvueComponentsFuiListFuiListClass, "fuiListCell" to GenUniModulesFirstuiUvueComponentsFuiListCellFuiListCellClass, "fuiIcon" to GenUniModulesFirstuiUvueComponentsFuiIconFuiIconClass, "fuiSwitch" to GenUniModulesFirstuiUvueComponentsFuiSwitchFuiSwitchClass);
    }
}
