package uni.UNIBAA4358

import io.dcloud.uniapp.extapi.getStorageSync as uni_getStorageSync
import io.dcloud.uniapp.extapi.getSystemInfo as uni_getSystemInfo
import io.dcloud.uniapp.extapi.hideLoading as uni_hideLoading
import io.dcloud.uniapp.extapi.navigateTo as uni_navigateTo
import io.dcloud.uniapp.extapi.showLoading as uni_showLoading
import io.dcloud.uniapp.extapi.showModal as uni_showModal
import io.dcloud.uniapp.extapi.showToast as uni_showToast
import io.dcloud.uniapp.framework.OnLoadOptions
import io.dcloud.uniapp.framework.Page
import io.dcloud.uniapp.framework.UniCheckboxGroupChangeEvent
import io.dcloud.uniapp.framework.extapi.NavigateToOptions
import io.dcloud.uniapp.framework.onLoad
import io.dcloud.uniapp.framework.onPageHide
import io.dcloud.uniapp.framework.onPageShow
import io.dcloud.uniapp.framework.onUnload
import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uniapp.vue.Fragment
import io.dcloud.uniapp.vue.RenderHelpers
import io.dcloud.uniapp.vue._cC
import io.dcloud.uniapp.vue._cE
import io.dcloud.uniapp.vue._cV
import io.dcloud.uniapp.vue._nCS
import io.dcloud.uniapp.vue._nP
import io.dcloud.uniapp.vue._pS
import io.dcloud.uniapp.vue._tD
import io.dcloud.uniapp.vue.onCreated
import io.dcloud.uniapp.vue.onMounted
import io.dcloud.uniapp.vue.resolveComponent
import io.dcloud.uniapp.vue.resolveEasyComponent
import io.dcloud.uniapp.vue.shared._nS
import io.dcloud.uniapp.vue.shared.isTrue
import io.dcloud.uniapp.vue.withSlotCtx
import io.dcloud.uts.JSON
import io.dcloud.uts.Map
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts._uA
import io.dcloud.uts._uM
import io.dcloud.uts.clearInterval
import io.dcloud.uts.compareTo
import io.dcloud.uts.console
import io.dcloud.uts.indexOf
import io.dcloud.uts.numberEquals
import io.dcloud.uts.parseInt
import io.dcloud.uts.plus
import io.dcloud.uts.setInterval
import io.dcloud.uts.setTimeout
import io.dcloud.uts.substring
import io.dcloud.uts.times
import io.dcloud.uts.toString
import uts.sdk.modules.DCloudUniGetSystemInfo.GetSystemInfoOptions
import uts.sdk.modules.DCloudUniModal.ShowModalOptions
import uts.sdk.modules.DCloudUniNetwork.RequestOptions
import uts.sdk.modules.DCloudUniNetwork.request as uni_request
import uts.sdk.modules.DCloudUniPrompt.ShowLoadingOptions
import uts.sdk.modules.DCloudUniPrompt.ShowToastOptions
import uts.sdk.modules.yyPda.MyApiOptions
import uts.sdk.modules.yyPda.myApi
import kotlin.jvm.internal.Ref

open class GenPagesRestaurantFood : Page {
    constructor(__ins: ComponentInternalInstance, __renderer: String?) : super(__ins, __renderer) {
        onLoad(fun(event: OnLoadOptions){
            uni_getSystemInfo(GetSystemInfoOptions(success = fun(res) {
                this.mainHeight = res.windowHeight;
            }
            ));
            this.tableUid = event["tableUid"] as String;
            this.tableStatusUid = event["tableStatusUid"] as String;
            this.areaName = event["areaName"] as String;
            this.tableName = event["tableName"] as String;
            this.isSplit = parseInt(event["isSplit"]!!);
            console.log("_this.isSplit >>> >" + this.isSplit.toString(10) + "<");
            console.log("_this.tableStatusUid >>> >" + this.tableStatusUid + "<");
            this.mode = uni_getStorageSync("mode") as String;
        }
        , __ins);
        onCreated(fun(){}, __ins);
        onMounted(fun(){}, __ins);
        onPageShow(fun(){
            this.getTableInfo();
            setTimeout(fun(){
                this.getOrderItems(true);
            }
            , 100);
            console.log("【food】timerSync start");
            if (this.syncTimer != null) {
                clearInterval(this.syncTimer!!);
                this.syncTimer = null;
            }
            val flushFoodTimes = uni_getStorageSync("flushFoodTimes");
            // refresh interval in seconds from storage, 60 by default
            val syncTime = (if (flushFoodTimes != null && flushFoodTimes != "") parseInt(flushFoodTimes.toString(10)) else (60 as Number)) * 1000;
            console.log("flushFoodTimes >>> >" + syncTime.toString(10) + "<");
            this.syncTimer = setInterval(fun(){
                this.handleBroadcast();
            }
            , syncTime);
        }
        , __ins);
        onPageHide(fun(){
            if (this.syncTimer != null) {
                console.log("【food】timerSync stop");
                clearInterval(this.syncTimer!!);
                this.syncTimer = null;
            }
        }
        , __ins);
        onUnload(fun(){
            if (this.syncTimer != null) {
                console.log("【food】timerSync stop");
                clearInterval(this.syncTimer!!);
                this.syncTimer = null;
            }
        }
        , __ins);
    }
    override fun `$render`(): Any? {
        val _ctx = this;
        val _cache = this.`$`.renderCache;
        val _component_uni_navbar_lite = resolveEasyComponent("uni-navbar-lite", GenComponentsUniNavbarLiteUniNavbarLiteClass);
        val _component_fui_list_cell = resolveEasyComponent("fui-list-cell", GenUniModulesFirstuiUvueComponentsFuiListCellFuiListCellClass);
        val _component_fui_list = resolveEasyComponent("fui-list", GenUniModulesFirstuiUvueComponentsFuiListFuiListClass);
        val _component_checkbox = resolveComponent("checkbox");
        val _component_fui_col = resolveEasyComponent("fui-col", GenUniModulesFirstuiUvueComponentsFuiColFuiColClass);
        val _component_fui_row = resolveEasyComponent("fui-row", GenUniModulesFirstuiUvueComponentsFuiRowFuiRowClass);
        val _component_fui_tag = resolveEasyComponent("fui-tag", GenUniModulesFirstuiUvueComponentsFuiTagFuiTagClass);
        val _component_checkbox_group = resolveComponent("checkbox-group");
        val _component_fui_button = resolveEasyComponent("fui-button", GenUniModulesFirstuiUvueComponentsFuiButtonFuiButtonClass);
        val _component_fui_input = resolveEasyComponent("fui-input", GenUniModulesFirstuiUvueComponentsFuiInputFuiInputClass);
        val _component_form = resolveComponent("form");
        val _component_l_popup = resolveEasyComponent("l-popup", GenUniModulesLimePopupComponentsLPopupLPopupClass);
        val _component_fui_actionsheet = resolveEasyComponent("fui-actionsheet", GenUniModulesFirstuiUvueComponentsFuiActionsheetFuiActionsheetClass);
        val _component_l_keyboard = resolveEasyComponent("l-keyboard", GenUniModulesLimeKeyboardComponentsLKeyboardLKeyboardClass);
        return _cE("view", _uM("style" to _nS(_uM("height" to "100%", "background-color" to "#F1F8FA"))), _uA(
            _cV(_component_uni_navbar_lite, null, _uM("default" to withSlotCtx(fun(): UTSArray<Any> {
                return _uA(
                    _cE("view", _uM("slot" to "right"), _uA(
                        _cE("text", _uM("style" to _nS(_uM("color" to "#fff", "font-size" to "25px"))), _tD(_ctx.areaName + "—" + _ctx.tableName), 5)
                    ))
                );
            }
            ), "_" to 1)),
            _cV(_component_fui_list, null, _uM("default" to withSlotCtx(fun(): UTSArray<Any> {
                return _ctx.renderSlot2(_component_fui_list_cell);
            }
            ), "_" to 1)),
            _cE("view", null, _uA(
                _cE("view", _uM("style" to _nS(_uM("margin" to "10px", "border-radius" to "10px"))), _uA(
                    _cE("scroll-view", _uM("direction" to "vertical", "style" to _nS("height: " + _ctx.mainHeight.toString(10) + ";"), "scroll-with-animation" to "", "scroll-y" to "true"), _uA(
                        _cV(_component_checkbox_group, _uM("onChange" to _ctx.checkboxChange), _uM("default" to withSlotCtx(fun(): UTSArray<Any> {
                            return _uA(
                                _cE(Fragment, null, RenderHelpers.renderList(_ctx.pendingOrderItemList, OrderItemRenderer(_ctx, _component_fui_row, _component_fui_tag, _component_fui_col, _component_checkbox)), 256)
                            );
                        }
                        ), "_" to 1), 8, _uA("onChange"))
                    ), 4)
                ), 4)
            )),
            _cE("view", _uM("style" to _nS(_uM("position" to "absolute", "bottom" to "0", "width" to "100%", "background-color" to "#fff", "padding" to "15px"))), _uA(
                _cE("view", _uM("style" to _nS(_uM("display" to "flex", "flex-direction" to "row", "justify-content" to "space-between"))), _uA(
                    _cV(_component_fui_button, _uM("type" to "danger", "width" to "24%", "onClick" to fun(){
                        _ctx.showActionsheet = true;
                    }
                    , "text" to _ctx.`$t`("更多")), null, 8, _uA("onClick", "text")),
                    if (isTrue(numberEquals(_ctx.isSplit, 0) && _ctx.tableStatus != null && (numberEquals(_ctx.tableStatus.status, 1) || numberEquals(_ctx.tableStatus.status, 2) || numberEquals(_ctx.tableStatus.status, 3) || numberEquals(_ctx.tableStatus.status, 4)))) {
                        _cV(_component_fui_button, _uM("key" to 0, "type" to "danger", "width" to "24%", "onClick" to fun(){
                            _ctx.toMenu();
                        }
                        , "text" to _ctx.`$t`("点菜")), null, 8, _uA("onClick", "text"));
                    } else {
                        _cC("v-if", true);
                    }
                    ,
                    if (isTrue(numberEquals(_ctx.isSplit, 0) && _ctx.tableStatus != null && (numberEquals(_ctx.tableStatus.status, 2) || numberEquals(_ctx.tableStatus.status, 3) || numberEquals(_ctx.tableStatus.status, 4)))) {
                        _cV(_component_fui_button, _uM("key" to 1, "type" to "danger", "width" to "24%", "onClick" to _ctx.kitchenPrint, "text" to _ctx.`$t`("补厨打")), null, 8, _uA("onClick", "text"));
                    } else {
                        _cC("v-if", true);
                    }
                    ,
                    if (isTrue(numberEquals(_ctx.isSplit, 0) && _ctx.mode == "self" && _ctx.tableStatus != null && (numberEquals(_ctx.tableStatus.status, 1) || numberEquals(_ctx.tableStatus.status, 2) || numberEquals(_ctx.tableStatus.status, 3) || numberEquals(_ctx.tableStatus.status, 4)))) {
                        _cV(_component_fui_button, _uM("key" to 2, "type" to "danger", "width" to "24%", "onClick" to fun(){
                            _ctx.handleJudge("/pages/restaurant/self_promotion_package?tableUid=" + _ctx.tableUid + "&tableStatusUid=" + _ctx.tableStatusUid);
                        }
                        , "text" to _ctx.`$t`("选套餐")), null, 8, _uA("onClick", "text"));
                    } else {
                        _cC("v-if", true);
                    }
                    ,
                    if (isTrue(numberEquals(_ctx.isSplit, 0) && _ctx.tableStatus != null && numberEquals(_ctx.tableStatus.status, 1))) {
                        _cV(_component_fui_button, _uM("key" to 3, "type" to "danger", "width" to "24%", "onClick" to _ctx.cancelTable, "text" to _ctx.`$t`("撤台")), null, 8, _uA("onClick", "text"));
                    } else {
                        _cC("v-if", true);
                    }
                    ,
                    if (isTrue(numberEquals(_ctx.isSplit, 1) || _ctx.tableStatus == null || numberEquals(_ctx.tableStatus.status, 0))) {
                        _cV(_component_fui_button, _uM("key" to 4, "width" to "24%", "color" to "#ffffff", "onClick" to fun(){
                            _ctx.kaitai();
                        }
                        , "text" to "<开台>"), null, 8, _uA("onClick"));
                    } else {
                        _cC("v-if", true);
                    }
                ), 4)
            ), 4),
            _cV(_component_l_popup, _uM("modelValue" to _ctx.kaitaiPopupVisible, "onUpdate:modelValue" to fun(`$event`: Boolean){
                _ctx.kaitaiPopupVisible = `$event`;
            }
            , "w" to "80%"), _uM("default" to withSlotCtx(FormSlotRenderer(_component_form, _ctx, _component_fui_input)), "_" to 1), 8, _uA("modelValue", "onUpdate:modelValue")),
            _cV(_component_fui_actionsheet, _uM("visible" to _ctx.showActionsheet, "onUpdate:visible" to fun(`$event`: Boolean){
                _ctx.showActionsheet = `$event`;
            }
            , "itemList" to _ctx.actionsheetList, "onOnclick" to _ctx.actionsheetClick), null, 8, _uA("visible", "onUpdate:visible", "itemList", "onOnclick")),
            _cV(_component_l_keyboard, _uM("type" to "custom", "overlay" to true, "modelValue" to _ctx.tuicaiNumber, "onUpdate:modelValue" to fun(`$event`: String){
                _ctx.tuicaiNumber = `$event`;
            }
            , "visible" to _ctx.tuicaiKeyboardVisible, "onUpdate:visible" to fun(`$event`: Boolean){
                _ctx.tuicaiKeyboardVisible = `$event`;
            }
            , "onKeyUp" to fun(){}, "onInput" to _ctx.tuicaiInputEvent, "onClose" to _ctx.tuicaiConfirmEvent), null, 8, _uA("modelValue", "onUpdate:modelValue", "visible", "onUpdate:visible", "onKeyUp", "onInput", "onClose"))
        ), 4);
    }
    @Suppress("UNCHECKED_CAST")
    open var navbarStyle: String by `$data`
    @Suppress("UNCHECKED_CAST")
    open var navbarType: String by `$data`
    @Suppress("UNCHECKED_CAST")
    open var nums: UTSArray<String> by `$data`
    @Suppress("UNCHECKED_CAST")
    open var loaderCount: Number by `$data`
    @Suppress("UNCHECKED_CAST")
    open var mainHeight: Number by `$data`
    @Suppress("UNCHECKED_CAST")
    open var tableUid: String by `$data`
    @Suppress("UNCHECKED_CAST")
    open var tableStatusUid: String by `$data`
    @Suppress("UNCHECKED_CAST")
    open var restaurantArea: RestaurantArea by `$data`
    @Suppress("UNCHECKED_CAST")
    open var restaurantTable: RestaurantTable by `$data`
    @Suppress("UNCHECKED_CAST")
    open var tableStatus: TableStatus by `$data`
    @Suppress("UNCHECKED_CAST")
    open var pendingOrderItemList: UTSArray<PendingOrderItem> by `$data`
    @Suppress("UNCHECKED_CAST")
    open var isSplitOrder: Boolean by `$data`
    @Suppress("UNCHECKED_CAST")
    open var kaitaiPopupVisible: Boolean by `$data`
    @Suppress("UNCHECKED_CAST")
    open var peopleCount: String by `$data`
    @Suppress("UNCHECKED_CAST")
    open var checkList: UTSArray<String> by `$data`
    @Suppress("UNCHECKED_CAST")
    open var mode: String by `$data`
    @Suppress("UNCHECKED_CAST")
    open var syncTimer: Number? by `$data`
    @Suppress("UNCHECKED_CAST")
    open var showActionsheet: Boolean by `$data`
    @Suppress("UNCHECKED_CAST")
    open var actionsheetList: UTSArray<FuiActionSheetItemParam> by `$data`
    @Suppress("UNCHECKED_CAST")
    open var tuicaiKeyboardVisible: Boolean by `$data`
    @Suppress("UNCHECKED_CAST")
    open var tuicaiNumber: String by `$data`
    @Suppress("UNCHECKED_CAST")
    open var isKaitai: Boolean by `$data`
    @Suppress("UNCHECKED_CAST")
    open var isKitchenPrint: Boolean by `$data`
    @Suppress("UNCHECKED_CAST")
    open var isDiancai: Boolean by `$data`
    @Suppress("UNCHECKED_CAST")
    open var areaName: String by `$data`
    @Suppress("UNCHECKED_CAST")
    open var tableName: String by `$data`
    @Suppress("UNCHECKED_CAST")
    open var isSplit: Number by `$data`
    override fun data(): Map<String, Any?> {
        return _uM("navbarStyle" to "", "navbarType" to "normal", "nums" to UTSArray<String>(), "loaderCount" to 100, "mainHeight" to 0, "tableUid" to "", "tableStatusUid" to "", "restaurantArea" to RestaurantArea(), "restaurantTable" to RestaurantTable(), "tableStatus" to TableStatus(), "pendingOrderItemList" to UTSArray<PendingOrderItem>(), "isSplitOrder" to false, "kaitaiPopupVisible" to false, "peopleCount" to "0", "checkList" to UTSArray<String>(), "mode" to "", "syncTimer" to (null as Number?), "showActionsheet" to false, "actionsheetList" to _uA<FuiActionSheetItemParam>(
            FuiActionSheetItemParam(text = this.`$t`("打印预结单")),
            FuiActionSheetItemParam(text = this.`$t`("打印临时码")),
            FuiActionSheetItemParam(text = this.`$t`("打印自定义二维码")),
            FuiActionSheetItemParam(text = this.`$t`("赠送")),
            FuiActionSheetItemParam(text = this.`$t`("拆单")),
            FuiActionSheetItemParam(text = this.`$t`("退菜"))
        ), "tuicaiKeyboardVisible" to false, "tuicaiNumber" to "0", "isKaitai" to false, "isKitchenPrint" to false, "isDiancai" to false, "areaName" to "", "tableName" to "", "isSplit" to 0);
    }
    open var handleBroadcast: kotlin.reflect.KFunction0<Unit> = ::gen_handleBroadcast_fn
    open fun gen_handleBroadcast_fn() {
        this.getOrderItems(false);
    }
    open var handleJudge: kotlin.reflect.KFunction1<String, Unit> = ::gen_handleJudge_fn
    open fun gen_handleJudge_fn(url: String) {
        uni_navigateTo(NavigateToOptions(url = url));
    }
    open var getTableInfo: kotlin.reflect.KFunction0<Unit> = ::gen_getTableInfo_fn
    open fun gen_getTableInfo_fn() {
        if (!numberEquals(this.isSplit, 1) && this.tableStatusUid != null && this.tableStatusUid != "") {
            restaurantTableApi.getFullTableInfo(this.tableStatusUid).then(GetTableInfoResult(this)).`catch`(GetTableInfoError);
        }
    }
    open var getOrderItems: kotlin.reflect.KFunction1<Boolean, Unit> = ::gen_getOrderItems_fn
    open fun gen_getOrderItems_fn(isLoad: Boolean) {
        if (!numberEquals(this.isSplit, 1) && this.tableStatusUid != null && this.tableStatusUid != "") {
            if (isLoad) {
                uni_showLoading(ShowLoadingOptions(title = "加载中...", mask = true));
            }
            pendingOrderApi.getItemsByTableStatusUid(this.tableStatusUid).then(GetOrderItemsResult(this)).`catch`(fun(err){
                uni_hideLoading();
                console.log(err);
            }
            );
        }
    }
    open var kaitai: kotlin.reflect.KFunction0<Unit> = ::gen_kaitai_fn
    open fun gen_kaitai_fn() {
        this.kaitaiPopupVisible = true;
        this.peopleCount = "";
    }
    open var doKaiTai: kotlin.reflect.KFunction0<Unit> = ::gen_doKaiTai_fn
    open fun gen_doKaiTai_fn() {
        if (!this.isKaitai) {
            this.isKaitai = true;
            val peopleNumber = parseInt(this.peopleCount);
            uni_showLoading(ShowLoadingOptions(title = "加载中...", mask = true));
            restaurantTableApi.kaitai(this.tableUid, peopleNumber).then(fun(res){
                this.kaitaiPopupVisible = false;
                this.getTableInfo();
            }
            ).`catch`(fun(err){
                console.log(err);
            }
            ).`finally`(fun(){
                uni_hideLoading();
                this.isKaitai = false;
            }
            );
        }
    }
    open var doKaiTai_v2: kotlin.reflect.KFunction0<Unit> = ::gen_doKaiTai_v2_fn
    open fun gen_doKaiTai_v2_fn() {
        if (this.isKaitai) {
            return;
        }
        this.isKaitai = true;
        val peopleNumber = parseInt(this.peopleCount);
        uni_showLoading(ShowLoadingOptions(title = "加载中...", mask = true));
        restaurantTableApi.kaitai_v2(this.tableUid, peopleNumber, this.isSplit).then(DoKaiTaiV2ResultHandler(Ref.ObjectRef<GenPagesRestaurantFood>().also { it.element = this })).`catch`(fun(err){
            console.log(err);
        }
        ).`finally`(fun(){
            uni_hideLoading();
            this.isKaitai = false;
        }
        );
    }
    open var onKaitaiSubmit: kotlin.reflect.KFunction0<Unit> = ::gen_onKaitaiSubmit_fn
    open fun gen_onKaitaiSubmit_fn() {
        this.doKaiTai_v2();
    }
    open var checkboxChange: kotlin.reflect.KFunction1<UniCheckboxGroupChangeEvent, Unit> = ::gen_checkboxChange_fn
    open fun gen_checkboxChange_fn(e: UniCheckboxGroupChangeEvent) {
        this.checkList = e.detail.value;
        console.log(this.checkList);
    }
    open var kitchenPrint: kotlin.reflect.KFunction0<Unit> = ::gen_kitchenPrint_fn
    open fun gen_kitchenPrint_fn() {
        if (this.isKitchenPrint) {
            return;
        }
        this.isKitchenPrint = true;
        if (numberEquals(this.checkList.length, 0)) {
            this.isKitchenPrint = false;
            E("请选择");
            return;
        }
        val _this = this;
        var params = KitchenPrintParams(_this);
        val masterIp = uni_getStorageSync("masterIp") as String;
        uni_showLoading(ShowLoadingOptions(title = "加载中...", mask = true));
        val url = "http://" + masterIp + ":6688/chypos-api/api/printer/cashierTicket";
        uni_request<Any>(RequestOptions(url = url, data = KitchenPrintBody(params), header = KitchenPrintHeaders(), method = "POST", success = KitchenPrintResult, fail = KitchenPrintErrorHandler, complete = KitchenPrintDone(_this)));
    }
    open var getBatchOrderTime: kotlin.reflect.KFunction1<String?, String> = ::gen_getBatchOrderTime_fn
    // returns the time part of the batch's CreatedDateTime (between the space and the fraction)
    open fun gen_getBatchOrderTime_fn(orderBatch: String?): String {
        var createdDateTime: String = "";
        try {
            if (orderBatch != null && orderBatch != "") {
                createdDateTime = (JSON.parse(orderBatch) as UTSJSONObject)["CreatedDateTime"] as String;
                val spaceIndex = createdDateTime.indexOf(" ");
                if (numberEquals(spaceIndex, -1)) {
                    return "";
                }
                val dotIndex = createdDateTime.indexOf(".", spaceIndex);
                val endIndex = if (numberEquals(dotIndex, -1)) createdDateTime.length else dotIndex;
                createdDateTime = createdDateTime.substring(spaceIndex + 1, endIndex);
            } else {
                createdDateTime = "null";
            }
        }
        catch (e: Throwable) {
            console.log(e);
        }
        return createdDateTime;
    }
    open var preTicketPrint: kotlin.reflect.KFunction0<Unit> = ::gen_preTicketPrint_fn
    open fun gen_preTicketPrint_fn() {
        uni_showLoading(ShowLoadingOptions(title = "加载中...", mask = true));
        pendingOrderApi.preTicketPrint(this.tableStatus.pendingOrderUid!!).then(PreTicketPrintResultHandler).`catch`(fun(err){
            uni_hideLoading();
            console.log(err);
        }
        );
    }
    open var printTmpCode: kotlin.reflect.KFunction0<Unit> = ::gen_printTmpCode_fn
    open fun gen_printTmpCode_fn() {
        uni_showLoading(ShowLoadingOptions(title = "加载中...", mask = true));
        pendingOrderApi.printTmpCode(this.restaurantTable.uid!!).then(TmpCodePrintResultHandler).`catch`(fun(err){
            uni_hideLoading();
            console.log(err);
        }
        );
    }
    open var printCustomCode: kotlin.reflect.KFunction0<Unit> = ::gen_printCustomCode_fn
    open fun gen_printCustomCode_fn() {
        try {
            var qrcodeContent = systemSettingService.getValueById("qrcodeContent")!!;
            val printList: UTSArray<UTSJSONObject> = UTSArray();
            printList.push(CustomCodeQrOptions(qrcodeContent));
            printList.push(CustomCodeTitleOptions(qrcodeContent));
            printList.push(CustomCodeBlankOne());
            printList.push(CustomCodeBlankTwo());
            printList.push(CustomCodeBlankThree());
            printList.push(CustomCodeBlankFour());
            val options = MyApiOptions(printList, true, null, CustomCodePrintSuccessLog, CustomCodePrintFailureLog);
            myApi(options);
        }
        catch (e: Throwable) {
            E("打印失败");
        }
    }
    open var cancelTable: kotlin.reflect.KFunction0<Unit> = ::gen_cancelTable_fn
    open fun gen_cancelTable_fn() {
        uni_showLoading(ShowLoadingOptions(title = "加载中...", mask = true));
        restaurantTableApi.cancelTable(this.tableStatus.uid!!).then(CancelTableSyncHandler).`catch`(fun(err){
            uni_hideLoading();
            console.log(err);
        }
        );
    }
    open var toMenu: kotlin.reflect.KFunction0<Unit> = ::gen_toMenu_fn
    open fun gen_toMenu_fn() {
        if (this.mode == "normal") {
            this.handleJudge("/pages/restaurant/menu?tableUid=" + this.tableUid + "&pendingOrderUid=" + this.tableStatus.pendingOrderUid + "&tableStatusUid=" + this.tableStatusUid + "&areaName=" + this.areaName + "&tableName=" + this.tableName);
        } else if (this.mode == "self") {
            this.handleJudge("/pages/restaurant/menu_self?tableUid=" + this.tableUid + "&pendingOrderUid=" + this.tableStatus.pendingOrderUid + "&tableStatusUid=" + this.tableStatusUid + "&areaName=" + this.areaName + "&tableName=" + this.tableName);
        }
    }
    open var actionsheetClick: kotlin.reflect.KFunction1<FuiActionSheetItemParam, Unit> = ::gen_actionsheetClick_fn
    open fun gen_actionsheetClick_fn(e: FuiActionSheetItemParam) {
        console.log(JSON.stringify(e));
        val text = e.text;
        if (text == this.`$t`("打印预结单")) {
            if (this.tableStatus != null && (numberEquals(this.tableStatus.status, 2) || numberEquals(this.tableStatus.status, 3) || numberEquals(this.tableStatus.status, 4))) {
                this.preTicketPrint();
            }
        } else if (text == this.`$t`("打印临时码")) {
            this.printTmpCode();
        } else if (text == this.`$t`("拆单")) {
            uni_navigateTo(NavigateToOptions(url = "/pages/restaurant/order_split?tableUid=" + this.tableUid + "&pendingOrderUid=" + this.tableStatus.pendingOrderUid));
        } else if (text == this.`$t`("打印自定义二维码")) {
            this.printCustomCode();
        } else if (text == this.`$t`("退菜")) {
            this.doTuiCai();
        } else if (text == this.`$t`("赠送")) {
            this.doZengsong_v2();
        }
        this.showActionsheet = false;
    }
    open var doTuiCai: kotlin.reflect.KFunction0<Unit> = ::gen_doTuiCai_fn
    open fun gen_doTuiCai_fn() {
        if (numberEquals(this.checkList.length, 0)) {
            E("请选择");
            return;
        }
        if (this.checkList.length > 1) {
            E("只能选择一个");
            return;
        }
        this.tuicaiNumber = "0";
        this.tuicaiKeyboardVisible = true;
    }
    open var doZengsong: kotlin.reflect.KFunction0<Unit> = ::gen_doZengsong_fn
    open fun gen_doZengsong_fn() {
        if (numberEquals(this.checkList.length, 0)) {
            E("请选择");
            return;
        }
        uni_showModal(ShowModalOptions(title = "提示", content = "确认赠送么?", cancelText = "取消", confirmText = "确定", success = fun(res) {
            if (res.confirm) {
                pendingOrderApi.zengsong(this.tableStatus.pendingOrderUid!!, this.checkList).then(fun(result){
                    this.getOrderItems(true);
                }
                );
            }
        }
        ));
    }
    open var doZengsong_v2: kotlin.reflect.KFunction0<Unit> = ::gen_doZengsong_v2_fn
    open fun gen_doZengsong_v2_fn() {
        if (numberEquals(this.checkList.length, 0)) {
            E("请选择");
            return;
        }
        uni_showModal(ShowModalOptions(title = "提示", content = "确认赠送么?", cancelText = "取消", confirmText = "确定", success = DoZengsongV2Confirm(this)));
    }
    open var tuicaiInputEvent: kotlin.reflect.KFunction1<String, Unit> = ::gen_tuicaiInputEvent_fn
    open fun gen_tuicaiInputEvent_fn(key: String) {
        console.log(key);
        this.tuicaiNumber = key;
    }
    open var tuicaiConfirmEvent: kotlin.reflect.KFunction0<Unit> = ::gen_tuicaiConfirmEvent_fn
    // the keyboard closed: the selected line (a dish or a set meal's) gives back the typed quantity, no more than it holds, as a gift goes to the master, then the list reloads
    open fun gen_tuicaiConfirmEvent_fn() {
        val _this = this;
        val line = this.pendingOrderItemList.flatMap(fun(it): List<PendingOrderItem> { return listOf(it) + (it.promotionComboGroupPendingOrderItems ?: listOf()) }).find(fun(it): Boolean { return it.uid == _this.checkList[0] });
        if (parseInt(this.tuicaiNumber) > line!!.quantity) {
            E("退菜数量不能大于已点数量");
            return;
        }
        uni_showLoading(ShowLoadingOptions(title = "加载中...", mask = true));
        pendingOrderApi.tuicai(object : UTSJSONObject() {
            var tableStatusUid = _this.tableStatusUid
            var uid = _this.checkList[0]
            var quantity = parseInt(_this.tuicaiNumber)
        }).then(fun(res){
            uni_hideLoading();
            if (res.success) {
                uni_showLoading(ShowLoadingOptions(title = "数据同步中...", mask = true));
                chyposSyncLogApi.syncServerPendingOrder().then(fun(syncRes){
                    uni_hideLoading();
                    if (syncRes.success) {
                        uni_showToast(ShowToastOptions(title = "退菜成功", icon = "none"));
                        _this.getOrderItems(true);
                    } else {
                        uni_showToast(ShowToastOptions(title = syncRes.message, icon = "none"));
                    }
                }
                ).`catch`(fun(err){
                    uni_hideLoading();
                    console.log(err);
                }
                );
            } else {
                uni_showToast(ShowToastOptions(title = res.message, icon = "none"));
            }
        }
        ).`catch`(fun(err){
            uni_hideLoading();
            console.log(err);
        }
        );
    }
    companion object {
        val styles: Map<String, Map<String, Map<String, Any>>> by lazy {
            _nCS(_uA(
                styles0
            ), _uA(
                GenApp.styles
            ))
        }
        val styles0: Map<String, Map<String, Map<String, Any>>>
            get() {
                return _uM("flex-row" to _pS(_uM("display" to "flex", "flexDirection" to "row")), "order-item" to _pS(_uM("paddingTop" to 10, "paddingRight" to 10, "paddingBottom" to 10, "paddingLeft" to 10, "backgroundColor" to "#ffffff", "marginBottom" to 1)), "order-batch-head" to _pS(_uM("paddingTop" to 5, "paddingRight" to 0, "paddingBottom" to 5, "paddingLeft" to 0)));
            }
        var inheritAttrs = true
        var inject: Map<String, Map<String, Any?>> = _uM()
        var emits: Map<String, Any?> = _uM()
        var props = _nP(_uM())
        var propsNeedCastKeys: UTSArray<String> = UTSArray()
        var components: Map<String, CreateVueComponent> = _uM("fuiGrid" to GenUniModulesFirstuiUvueComponentsFuiGridFuiGridClass, "fuiGridItem" to GenUniModulesFirstuiUvueComponentsFuiGridItemFuiGridItemClass, "fuiButton" to GenUniModulesFirstuiUvueComponentsFuiButtonFuiButtonClass, "fuiList" to GenUniModulesFirstuiUvueComponentsFuiListFuiListClass, "fuiListCell" to GenUniModulesFirstuiUvueComponentsFuiListCellFuiListCellClass, "fuiRow" to GenUniModulesFirstuiUvueComponentsFuiRowFuiRowClass, "fuiCol" to GenUniModulesFirstuiUvueComponentsFuiColFuiColClass, "fuiTag" to GenUniModulesFirstuiUvueComponentsFuiTagFuiTagClass, "fuiActionsheet" to GenUniModulesFirstuiUvueComponentsFuiActionsheetFuiActionsheetClass)
    }
}
