package uni.UNIBAA4358

import io.dcloud.uniapp.extapi.getStorageSync
import io.dcloud.uniapp.extapi.getSystemInfo
import io.dcloud.uniapp.extapi.hideLoading
import io.dcloud.uniapp.extapi.navigateTo
import io.dcloud.uniapp.extapi.showLoading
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
import io.dcloud.uniapp.vue._nP
import io.dcloud.uniapp.vue._pS
import io.dcloud.uniapp.vue._tD
import io.dcloud.uniapp.vue.onCreated
import io.dcloud.uniapp.vue.onMounted
import io.dcloud.uniapp.vue.resolveComponent
import io.dcloud.uniapp.vue.resolveEasyComponent
import io.dcloud.uniapp.vue.withSlotCtx
import io.dcloud.uniapp.vue.shared._nS
import io.dcloud.uts.JSON
import io.dcloud.uts.Map
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts._uA
import io.dcloud.uts._uM
import io.dcloud.uts.compareTo
import io.dcloud.uts.console
import io.dcloud.uts.inc
import io.dcloud.uts.indexOf
import io.dcloud.uts.minus
import io.dcloud.uts.numberEquals
import io.dcloud.uts.parseInt
import io.dcloud.uts.plus
import io.dcloud.uts.setTimeout
import io.dcloud.uts.substring
import io.dcloud.uts.toString
import kotlin.jvm.internal.Ref

import uts.sdk.modules.DCloudUniGetSystemInfo.GetSystemInfoOptions
import uts.sdk.modules.DCloudUniGetSystemInfo.GetSystemInfoResult
import uts.sdk.modules.DCloudUniPrompt.ShowLoadingOptions

open class GenPagesRestaurantOrderSplit : Page {
    constructor(__ins: ComponentInternalInstance, __renderer: String?) : super(__ins, __renderer) {
        onLoad(fun(event: OnLoadOptions){
            @Suppress("INACCESSIBLE_TYPE")
            val that = this
            getSystemInfo(GetSystemInfoOptions(success = fun(e: GetSystemInfoResult){
                that.mainHeight = e.windowHeight - 10
            }
            ))
            this.tableUid = event["tableUid"] as String
            this.pendingOrderUid = event["pendingOrderUid"] as String
            this.mode = getStorageSync("mode") as String
        }
        , __ins)
        onCreated(fun(){}, __ins)
        onMounted(fun(){}, __ins)
        onPageShow(fun(){
            @Suppress("INACCESSIBLE_TYPE")
            val that = this
            this.getTableInfo()
            setTimeout(fun(){
                that.handleBroadcast()
            }
            , 100)
        }
        , __ins)
        onPageHide(fun(){}, __ins)
        onUnload(fun(){}, __ins)
    }
    @Suppress("UNCHECKED_CAST")
    override fun `$render`(): Any {
        val _ctx = this
        val _cache = this.`$`.renderCache
        val _component_uni_navbar_lite = resolveEasyComponent("uni-navbar-lite", GenComponentsUniNavbarLiteUniNavbarLiteClass)
        val _component_fui_list_cell = resolveEasyComponent("fui-list-cell", GenUniModulesFirstuiUvueComponentsFuiListCellFuiListCellClass)
        val _component_fui_list = resolveEasyComponent("fui-list", GenUniModulesFirstuiUvueComponentsFuiListFuiListClass)
        val _component_checkbox = resolveComponent("checkbox")
        val _component_fui_col = resolveEasyComponent("fui-col", GenUniModulesFirstuiUvueComponentsFuiColFuiColClass)
        val _component_fui_row = resolveEasyComponent("fui-row", GenUniModulesFirstuiUvueComponentsFuiRowFuiRowClass)
        val _component_fui_tag = resolveEasyComponent("fui-tag", GenUniModulesFirstuiUvueComponentsFuiTagFuiTagClass)
        val _component_checkbox_group = resolveComponent("checkbox-group")
        val _component_l_keyboard = resolveEasyComponent("l-keyboard", GenUniModulesLimeKeyboardComponentsLKeyboardLKeyboardClass)
        return _cE("view", _uM("style" to _nS(_uM("height" to "100%", "background-color" to "#F1F8FA"))), _uA(_cV(_component_uni_navbar_lite, _uM("title" to `$t`("拆单")), null, 8, _uA(
            "title"
        )), _cV(_component_fui_list, null, _uM("default" to withSlotCtx(ListCellSlots(_component_fui_list_cell, _ctx)), "_" to 1)), _cE("view", null, _uA(_cE("view", _uM("style" to _nS(_uM("margin" to "10px", "border-radius" to "10px"))), _uA(_cE("scroll-view", _uM("direction" to "vertical", "style" to _nS(_uA("height: " + _ctx.mainHeight.toString(10) + ";", _uM("padding-bottom" to "60px"))), "scroll-with-animation" to "", "scroll-y" to "true"), _uA(_cV(_component_checkbox_group, _uM("onChange" to _ctx.checkboxChange), _uM("default" to withSlotCtx(fun(): UTSArray<Any> {
            return _uA(_cE(Fragment, null, RenderHelpers.renderList(_ctx.pendingOrderItemList, OrderItemRender(_ctx, _component_fui_row, _component_fui_col, _component_checkbox, _component_fui_tag)), 256 /* UNKEYED_FRAGMENT */))
        }
        ), "_" to 1), 8, _uA(
            "onChange"
        ))), 4)), 4), _cE("view", _uM("class" to "cart-box"), _uA(_cE("view", _uM("class" to "mark"), _uA(_cE("image", _uM("src" to "/static/images/menu/cart.png", "class" to "cart-img")), _cE("view", _uM("class" to "tag"), _uA(_cE("text", _uM("class" to "num"), _tD(_ctx.getTotalSplitQuantity()), 1))))), _cE("view", _uM("class" to "price"), "0"), _cE("button", _uM("type" to "primary", "class" to "pay-btn", "onClick" to _ctx.splitOrderConfirm), _tD(`$t`("确认")), 9, _uA(
            "onClick"
        )))))), _cV(_component_l_keyboard, _uM("type" to "custom", "visible" to _ctx.keyboardVisible, "onUpdate:visible" to fun(`$event`: Boolean){
            _ctx.keyboardVisible = `$event`
        }
        , "onKeyUp" to fun(){}, "onInput" to _ctx.splitInputEvent, "onClose" to _ctx.splitConfirmEvent), null, 8, _uA(
            "visible",
            "onUpdate:visible",
            "onKeyUp",
            "onInput",
            "onClose"
        ))), 4)
    }
    open var navbarStyle: String by `$data`
    open var navbarType: String by `$data`
    open var nums: UTSArray<String> by `$data`
    open var loaderCount: Number by `$data`
    open var mainHeight: Number by `$data`
    open var tableUid: String by `$data`
    open var pendingOrderUid: String by `$data`
    open var restaurantArea: RestaurantArea by `$data`
    open var restaurantTable: RestaurantTable by `$data`
    open var tableStatus: TableStatus by `$data`
    open var pendingOrderItemList: UTSArray<PendingOrderItem> by `$data`
    open var isSplitOrder: Boolean by `$data`
    open var kaitaiPopupVisible: Boolean by `$data`
    open var peopleCount: String by `$data`
    open var checkList: UTSArray<String> by `$data`
    open var mode: String by `$data`
    open var syncTimer: Number? by `$data`
    open var showActionsheet: Boolean by `$data`
    open var actionsheetList: UTSArray<FuiActionSheetItemParam> by `$data`
    open var keyboardVisible: Boolean by `$data`
    open var splitPendingOrderItem: PendingOrderItem by `$data`
    open var inputNum: String by `$data`
    open var splitIndex: Number by `$data`
    @Suppress("USELESS_CAST")
    override fun data(): Map<String, Any?> {
        return _uM("navbarStyle" to "", "navbarType" to "normal", "nums" to UTSArray<String>(), "loaderCount" to 100, "mainHeight" to 0, "tableUid" to "", "pendingOrderUid" to "", "restaurantArea" to RestaurantArea(), "restaurantTable" to RestaurantTable(), "tableStatus" to TableStatus(), "pendingOrderItemList" to UTSArray<PendingOrderItem>(), "isSplitOrder" to false, "kaitaiPopupVisible" to false, "peopleCount" to "0", "checkList" to UTSArray<String>(), "mode" to "", "syncTimer" to 1 as Number?, "showActionsheet" to false, "actionsheetList" to _uA(FuiActionSheetItemParam("打印预结单"), FuiActionSheetItemParam("打印临时码"), FuiActionSheetItemParam("分单")), "keyboardVisible" to false, "splitPendingOrderItem" to (PendingOrderItem().getInstance() as PendingOrderItem), "inputNum" to "", "splitIndex" to -1)
    }
    open var handleBroadcast = ::gen_handleBroadcast_fn
    open var handleJudge = ::gen_handleJudge_fn
    open var getTableInfo = ::gen_getTableInfo_fn
    open var getOrderItems = ::gen_getOrderItems_fn
    open var onKaitaiSubmit = ::gen_onKaitaiSubmit_fn
    open var checkboxChange = ::gen_checkboxChange_fn
    open var getBatchOrderTime = ::gen_getBatchOrderTime_fn
    open var cancelTable = ::gen_cancelTable_fn
    open var toMenu = ::gen_toMenu_fn
    open var editNum = ::gen_editNum_fn
    open var splitInputEvent = ::gen_splitInputEvent_fn
    open var splitConfirmEvent = ::gen_splitConfirmEvent_fn
    open var getTotalSplitQuantity = ::gen_getTotalSplitQuantity_fn
    open var splitOrderConfirm = ::gen_splitOrderConfirm_fn
    open fun gen_handleBroadcast_fn() {
        this.getOrderItems(false)
    }
    open fun gen_handleJudge_fn(url: String) {
        navigateTo(NavigateToOptions(url = url))
    }
    open fun gen_getTableInfo_fn() {
        val that = Ref.ObjectRef<GenPagesRestaurantOrderSplit>()
        that.element = this
        restaurantTableApi.getFullTableInfo(pendingOrderService.getByUid(this.pendingOrderUid)?.tableStatusUid ?: "").then(OrderSplitTableInfoResult(that)).`catch`(fun(err: Any?){
            console.log(err)
            toast("加载失败")
        }
        )
    }
    open fun gen_getOrderItems_fn(isLoad: Boolean) {
        if (isLoad) {
            showLoading(ShowLoadingOptions(title = "加载中...", mask = true))
        }
        val that = this
        pendingOrderApi.getItemsByTableStatusUid(this.tableStatus.uid ?: "").then(fun(res: Result<UTSArray<PendingOrderItem>>){
            hideLoading()
            if (res.success) {
                that.pendingOrderItemList = res.data
            } else {
                toast(res.message)
            }
        }
        ).`catch`(fun(err: Any?){
            hideLoading()
            console.log(err)
        }
        )
    }
    open fun gen_checkboxChange_fn(e: UniCheckboxGroupChangeEvent) {
        this.checkList = e.detail.value
        console.log(this.checkList)
    }
    // Returns the time part of the batch's CreatedDateTime (between the space and the fraction), "null" when there is no batch
    open fun gen_getBatchOrderTime_fn(orderBatch: String?): String {
        var time = ""
        try {
            if (orderBatch != null && orderBatch != "") {
                val batch = JSON.parse(orderBatch) as UTSJSONObject
                time = batch["CreatedDateTime"] as String
                val spaceIndex = time.indexOf(" ")
                if (numberEquals(spaceIndex, -1)) {
                    return ""
                }
                val dotIndex = time.indexOf(".", spaceIndex)
                val endIndex: Number = if (numberEquals(dotIndex, -1)) time.length else dotIndex
                time = time.substring(spaceIndex + 1, endIndex)
            } else {
                time = "null"
            }
        }
         catch (e: Throwable) {
            console.log(e)
        }
        return time
    }
    open fun gen_cancelTable_fn() {
        showLoading(ShowLoadingOptions(title = "加载中...", mask = true))
        restaurantTableApi.cancelTable(this.tableStatus.uid!!).then(fun(res: Any?){
            hideLoading()
        }
        ).`catch`(fun(err: Any?){
            hideLoading()
            console.log(err)
        }
        )
    }
    open fun gen_toMenu_fn() {
        if (this.mode == "normal") {
            this.handleJudge("/pages/restaurant/menu?tableUid=" + this.tableUid + "&pendingOrderUid=" + this.tableStatus.pendingOrderUid)
        } else if (this.mode == "self") {
            this.handleJudge("/pages/restaurant/menu_self?tableUid=" + this.tableUid + "&pendingOrderUid=" + this.tableStatus.pendingOrderUid)
        }
    }
    open fun gen_editNum_fn(index: Number) {
        this.keyboardVisible = true
        this.splitIndex = index
    }
    open fun gen_splitInputEvent_fn(key: String) {
        console.log(key)
        this.inputNum = key
    }
    open fun gen_splitConfirmEvent_fn() {
        if (this.splitIndex >= 0 && this.inputNum != "") {
            this.pendingOrderItemList[this.splitIndex].splitQuantity = parseInt(this.inputNum)
            this.inputNum = ""
            this.splitIndex = -1
        }
    }
    open fun gen_splitOrderConfirm_fn() {
        if (numberEquals(this.checkList.length, 0)) {
            E("请选择")
            return
        }
        val selectedItems = UTSArray<PendingOrderItem>()
        var i: Number = 0
        while (i < this.checkList.length) {
            val checkedUid = this.checkList[i]
            var j: Number = 0
            while (j < this.pendingOrderItemList.length) {
                val item = this.pendingOrderItemList[j]
                if (checkedUid == item.uid) {
                    selectedItems.push(item)
                    break
                }
                j++
            }
            i++
        }
        console.log(selectedItems)
        showLoading(ShowLoadingOptions(title = "加载中...", mask = true))
        pendingOrderApi.splitPendingOrder(this.tableStatus.uid!!, selectedItems).then(SplitOrderConfirmResult).`catch`(SplitOrderConfirmLog)
    }
    // the split quantities of the checked lines, added up
    open fun gen_getTotalSplitQuantity_fn(): Number {
        var total: Number = 0
        for (item in this.pendingOrderItemList) {
            if (this.checkList.indexOf(item.uid ?: "") >= 0) {
                total = total + item.splitQuantity
            }
        }
        return total
    }
    open fun gen_onKaitaiSubmit_fn() {}
    companion object {
        val styles: Map<String, Map<String, Map<String, Any>>> by lazy {
            styles0
        }
        val styles0: Map<String, Map<String, Map<String, Any>>>
            get() {
                return _uM("flex-row" to _pS(_uM("display" to "flex", "flexDirection" to "row")), "order-item" to _pS(_uM("paddingTop" to 10, "paddingRight" to 10, "paddingBottom" to 10, "paddingLeft" to 10, "backgroundColor" to "#ffffff", "marginBottom" to 1)), "order-batch-head" to _pS(_uM("paddingTop" to 5, "paddingRight" to 0, "paddingBottom" to 5, "paddingLeft" to 0)), "cart-box" to _pS(_uM("position" to "absolute", "bottom" to "30rpx", "left" to "30rpx", "right" to "30rpx", "height" to "96rpx", "borderTopLeftRadius" to "48rpx", "borderTopRightRadius" to "48rpx", "borderBottomRightRadius" to "48rpx", "borderBottomLeftRadius" to "48rpx", "boxShadow" to "0 0 20rpx rgba(0, 0, 0, 0.2)", "backgroundColor" to "#FFFFFF", "display" to "flex", "alignItems" to "center", "justifyContent" to "space-between", "flexDirection" to "row", "zIndex" to 9999, "overflow" to "visible")), "cart-img" to _uM(".cart-box " to _uM("width" to "60rpx", "height" to "60rpx", "position" to "relative", "zIndex" to 100000)), "pay-btn" to _uM(".cart-box " to _uM("height" to "100%", "paddingTop" to 0, "paddingRight" to "30rpx", "paddingBottom" to 0, "paddingLeft" to "30rpx", "color" to "#FFFFFF", "borderTopLeftRadius" to 0, "borderTopRightRadius" to "50rpx", "borderBottomRightRadius" to "50rpx", "borderBottomLeftRadius" to 0, "display" to "flex")), "mark" to _uM(".cart-box " to _uM("paddingLeft" to "46rpx", "marginRight" to "30rpx", "position" to "relative")), "tag" to _uM(".cart-box .mark " to _uM("backgroundColor" to "#D12E32", "display" to "flex", "justifyContent" to "center", "alignItems" to "center", "position" to "absolute", "right" to "-30rpx", "top" to "-10rpx", "borderTopLeftRadius" to "40rpx", "borderTopRightRadius" to "40rpx", "borderBottomRightRadius" to "40rpx", "borderBottomLeftRadius" to "40rpx", "paddingTop" to "4rpx", "paddingRight" to "4rpx", "paddingBottom" to "4rpx", "paddingLeft" to "4rpx", "width" to "60rpx", "height" to "40rpx", "opacity" to 0.9, "zIndex" to 100001)), "num" to _uM(".cart-box .mark .tag " to _uM("color" to "#ffffff", "fontSize" to "24rpx")), "price" to _uM(".cart-box " to _uM("flex" to 1, "marginLeft" to 20)))
            }
        var inheritAttrs = true
        var inject: Map<String, Map<String, Any?>> = _uM()
        var emits: Map<String, Any?> = _uM()
        var props = _nP(_uM())
        var propsNeedCastKeys: UTSArray<String> = UTSArray<String>()
        var components: Map<String, CreateVueComponent> = _uM("fuiGrid" to GenUniModulesFirstuiUvueComponentsFuiGridFuiGridClass, "fuiGridItem" to GenUniModulesFirstuiUvueComponentsFuiGridItemFuiGridItemClass, "fuiButton" to GenUniModulesFirstuiUvueComponentsFuiButtonFuiButtonClass, "fuiList" to GenUniModulesFirstuiUvueComponentsFuiListFuiListClass, "fuiListCell" to GenUniModulesFirstuiUvueComponentsFuiListCellFuiListCellClass, "fuiRow" to GenUniModulesFirstuiUvueComponentsFuiRowFuiRowClass, "fuiCol" to GenUniModulesFirstuiUvueComponentsFuiColFuiColClass, "fuiTag" to GenUniModulesFirstuiUvueComponentsFuiTagFuiTagClass, "fuiActionsheet" to GenUniModulesFirstuiUvueComponentsFuiActionsheetFuiActionsheetClass)
    }
}
