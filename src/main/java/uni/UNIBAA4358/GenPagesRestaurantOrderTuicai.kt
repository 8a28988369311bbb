package uni.UNIBAA4358

import io.dcloud.uniapp.framework.*
import io.dcloud.uniapp.framework.extapi.NavigateToOptions
import io.dcloud.uniapp.vue.*
import io.dcloud.uniapp.vue.shared.*
import io.dcloud.uts.*
import io.dcloud.uts.Map

import uts.sdk.modules.DCloudUniGetSystemInfo.GetSystemInfoOptions
import uts.sdk.modules.DCloudUniGetSystemInfo.GetSystemInfoResult
import uts.sdk.modules.DCloudUniPrompt.ShowLoadingOptions

import io.dcloud.uniapp.extapi.getStorageSync as uni_getStorageSync
import io.dcloud.uniapp.extapi.getSystemInfo as uni_getSystemInfo
import io.dcloud.uniapp.extapi.hideLoading as uni_hideLoading
import io.dcloud.uniapp.extapi.navigateBack as uni_navigateBack
import io.dcloud.uniapp.extapi.navigateTo as uni_navigateTo
import io.dcloud.uniapp.extapi.showLoading as uni_showLoading

open class GenPagesRestaurantOrderTuicai : Page {
    constructor(__ins: ComponentInternalInstance, __renderer: String?) : super(__ins, __renderer) {
        onLoad(fun(event: OnLoadOptions){
            uni_getSystemInfo(GetSystemInfoOptions(success = fun(res: GetSystemInfoResult){
                this.mainHeight = (res.screenHeight - 100)
            }
            ))
            this.tableUid = event.get("tableUid") as String
            this.pendingOrderUid = event.get("pendingOrderUid") as String
            this.mode = uni_getStorageSync("mode") as String
        }
        , __ins)
        onCreated(fun(){}, __ins)
        onMounted(fun(){}, __ins)
        onPageShow(fun(){
            this.getTableInfo()
            setTimeout(fun(){
                this.handleBroadcast()
            }
            , 100)
        }
        , __ins)
        onPageHide(fun(){}, __ins)
        onUnload(fun(){}, __ins)
    }
    override fun `$render`(): Any? {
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
        return _cE("view", utsMapOf("style" to _nS(utsMapOf("height" to "100%", "background-color" to "#F1F8FA"))), utsArrayOf(
            _cV(_component_uni_navbar_lite, utsMapOf("title" to this.`$t`("拆单")), null, 8, utsArrayOf(
                "title"
            )),
            _cV(_component_fui_list, null, utsMapOf("default" to withSlotCtx(GenPagesRestaurantOrderTuicaiRenderCell(_component_fui_list_cell, this)), "_" to 1)),
            _cE("view", null, utsArrayOf(
                _cE("view", utsMapOf("style" to _nS(utsMapOf("margin" to "10px", "border-radius" to "10px"))), utsArrayOf(
                    _cE("scroll-view", utsMapOf("direction" to "vertical", "style" to _nS(utsArrayOf("height: " + this.mainHeight.toString(10) + ";", utsMapOf("padding-bottom" to "60px"))), "scroll-with-animation" to "", "scroll-y" to "true"), utsArrayOf(
                        _cV(_component_checkbox_group, utsMapOf("onChange" to this.checkboxChange), utsMapOf("default" to withSlotCtx(fun(): UTSArray<Any> {
                            return utsArrayOf(
                                _cE(Fragment, null, RenderHelpers.renderList(this.pendingOrderItemList, GenPagesRestaurantOrderTuicaiRenderBatch(this, _component_fui_row, _component_fui_col, _component_checkbox, _component_fui_tag)), 256)
                            )
                        }), "_" to 1), 8, utsArrayOf(
                            "onChange"
                        ))
                    ), 4)
                ), 4),
                _cE("view", utsMapOf("class" to "cart-box"), utsArrayOf(
                    _cE("view", utsMapOf("class" to "mark"), utsArrayOf(
                        _cE("image", utsMapOf("src" to "/static/images/menu/cart.png", "class" to "cart-img")),
                        _cE("view", utsMapOf("class" to "tag"), utsArrayOf(
                            _cE("text", utsMapOf("class" to "num"), _tD(this.getTotalSplitQuantity()), 1)
                        ))
                    )),
                    _cE("view", utsMapOf("class" to "price"), "0"),
                    _cE("button", utsMapOf("type" to "primary", "class" to "pay-btn", "onClick" to this.splitOrderConfirm), _tD(this.`$t`("确认")), 9, utsArrayOf(
                        "onClick"
                    ))
                ))
            )),
            _cV(_component_l_keyboard, utsMapOf("type" to "custom", "visible" to this.keyboardVisible, "onUpdate:visible" to fun(`$event`: Boolean){
                this.keyboardVisible = `$event`
            }
            , "onKeyUp" to fun(){}
            , "onInput" to this.splitInputEvent, "onClose" to this.splitConfirmEvent), null, 8, utsArrayOf(
                "visible",
                "onUpdate:visible",
                "onKeyUp",
                "onInput",
                "onClose"
            ))
        ), 4)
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
    override fun data(): Map<String, Any?> {
        return utsMapOf("navbarStyle" to "", "navbarType" to "normal", "nums" to utsArrayOf<String>(), "loaderCount" to 100, "mainHeight" to 0, "tableUid" to "", "pendingOrderUid" to "", "restaurantArea" to RestaurantArea(), "restaurantTable" to RestaurantTable(), "tableStatus" to TableStatus(), "pendingOrderItemList" to utsArrayOf<PendingOrderItem>(), "isSplitOrder" to false, "kaitaiPopupVisible" to false, "peopleCount" to "0", "checkList" to utsArrayOf<String>(), "mode" to "", "syncTimer" to 1, "showActionsheet" to false, "actionsheetList" to utsArrayOf<FuiActionSheetItemParam>(FuiActionSheetItemParam("打印预结单"), FuiActionSheetItemParam("打印临时码"), FuiActionSheetItemParam("分单")), "keyboardVisible" to false, "splitPendingOrderItem" to (PendingOrderItem().getInstance() as PendingOrderItem), "inputNum" to "", "splitIndex" to -1)
    }
    open var handleBroadcast = ::gen_handleBroadcast_fn
    open fun gen_handleBroadcast_fn() {
        this.getOrderItems(false)
    }
    open var handleJudge = ::gen_handleJudge_fn
    open fun gen_handleJudge_fn(url: String) {
        uni_navigateTo(NavigateToOptions(url = url))
    }
    open var getTableInfo = ::gen_getTableInfo_fn
    open fun gen_getTableInfo_fn() {
        getRestaurantTableApi().getFullTableInfo(pendingOrderService.getByUid(this.pendingOrderUid)?.tableStatusUid ?: "").then(fun(res){
            if (res != null) {
                if (res.data != null) {
                    val tb = res.data as RestaurantTableVo
                    this.restaurantArea = tb.restaurantArea!!
                    this.restaurantTable = tb.restaurantTable!!
                    this.tableStatus = tb.tableStatus!!
                    this.getOrderItems(true)
                }
            }
        }).catch(fun(err){
            console.log(err)
            uni_hideLoading()
        })
    }
    open var getOrderItems = ::gen_getOrderItems_fn
    open fun gen_getOrderItems_fn(isLoad: Boolean) {
        if (isLoad) {
            uni_showLoading(ShowLoadingOptions(title = "加载中...", mask = true))
        }
        getPendingOrderApi().getItemsByTableStatusUid(this.tableStatus.uid ?: "").then(fun(res){
            uni_hideLoading()
            if (res.success) {
                this.pendingOrderItemList = res.data
            } else {
                toast(res.message)
            }
        }).catch(fun(err){
            uni_hideLoading()
            console.log(err)
        })
    }
    open var onKaitaiSubmit = ::gen_onKaitaiSubmit_fn
    open fun gen_onKaitaiSubmit_fn() {}
    open var checkboxChange = ::gen_checkboxChange_fn
    open fun gen_checkboxChange_fn(e: UniCheckboxGroupChangeEvent) {
        this.checkList = e.detail.value
        console.log(this.checkList)
    }
    open var getBatchOrderTime = ::gen_getBatchOrderTime_fn
    open fun gen_getBatchOrderTime_fn(orderBatch: String?): String {
        var str = ""
        try {
            if (orderBatch != null && orderBatch != "") {
                val o = JSON.parse(orderBatch) as UTSJSONObject
                str = o.get("CreatedDateTime") as String
                var blankIndex = str.indexOf(" ")
                if (numberEquals(blankIndex, -1)) {
                    return ""
                }
                var dotIndex: Number = str.indexOf(".", blankIndex)
                if (numberEquals(dotIndex, -1)) {
                    dotIndex = str.length
                }
                str = str.substring(blankIndex + 1, dotIndex)
            }else {
                str = "null"
            }
        } catch (e: Throwable) {
            console.log(e)
        }
        return str
    }
    open var cancelTable = ::gen_cancelTable_fn
    open fun gen_cancelTable_fn() {
        uni_showLoading(ShowLoadingOptions(title = "加载中...", mask = true))
        getRestaurantTableApi().cancelTable(this.tableStatus.uid!!).then(fun(res){
            if (res != null) {
                uni_hideLoading()
                uni_navigateBack(null)
                if (numberEquals(res.code, 200)) {
                    toast("撤台成功")
                } else {
                    toast(res.message)
                }
            }
        }).catch(fun(err){
            console.log(err)
            uni_hideLoading()
        })
    }
    open var toMenu = ::gen_toMenu_fn
    open fun gen_toMenu_fn() {
        if (this.mode == "normal") {
            this.handleJudge("/pages/restaurant/menu?tableUid=" + this.tableUid + "&pendingOrderUid=" + this.tableStatus.pendingOrderUid)
        } else if (this.mode == "self") {
            this.handleJudge("/pages/restaurant/menu_self?tableUid=" + this.tableUid + "&pendingOrderUid=" + this.tableStatus.pendingOrderUid)
        }
    }
    open var editNum = ::gen_editNum_fn
    open fun gen_editNum_fn(index: Number) {
        this.keyboardVisible = true
        this.splitIndex = index
    }
    open var splitInputEvent = ::gen_splitInputEvent_fn
    open fun gen_splitInputEvent_fn(key: String) {
        console.log(key)
        this.inputNum = key
    }
    open var splitConfirmEvent = ::gen_splitConfirmEvent_fn
    open fun gen_splitConfirmEvent_fn() {
        if (this.splitIndex >= 0) {
            if (this.inputNum != "") {
                this.pendingOrderItemList[this.splitIndex].splitQuantity = parseInt(this.inputNum)
                this.inputNum = ""
                this.splitIndex = -1
            }
        }
    }
    open var getTotalSplitQuantity = ::gen_getTotalSplitQuantity_fn
    // the split quantities of the checked lines, added up
    open fun gen_getTotalSplitQuantity_fn(): Number {
        var total: Number = 0
        for(item in this.pendingOrderItemList){
            if (this.checkList.indexOf(item.uid ?: "") >= 0) {
                total = total + item.splitQuantity
            }
        }
        return total
    }
    open var splitOrderConfirm = ::gen_splitOrderConfirm_fn
    open fun gen_splitOrderConfirm_fn() {
        if (numberEquals(this.checkList.length, 0)) {
            E("请选择")
            return
        }
        val data = utsArrayOf<PendingOrderItem>()
        for(i in this.checkList){
            for(j in this.pendingOrderItemList){
                if (i == j.uid) {
                    data.push(j)
                    break
                }
            }
        }
        console.log(data)
        uni_showLoading(ShowLoadingOptions(title = "加载中...", mask = true))
        getPendingOrderApi().splitPendingOrder(this.tableStatus.uid!!, data).then(fun(res){
            if (res != null) {
                uni_hideLoading()
                if (numberEquals(res.code, 200)) {
                    uni_navigateBack(null)
                    toast("拆单成功")
                } else {
                    toast(res.message)
                }
            }
        }).catch(fun(err){
            uni_hideLoading()
            console.log(err)
        })
    }
    companion object {
        val styles: Map<String, Map<String, Map<String, Any>>> by lazy(fun(): Map<String, Map<String, Map<String, Any>>> {
            return styles0
        }
        )
        val styles0: Map<String, Map<String, Map<String, Any>>>
            get() {
                return utsMapOf("flex-row" to padStyleMapOf(utsMapOf("display" to "flex", "flexDirection" to "row")), "order-item" to padStyleMapOf(utsMapOf("paddingTop" to 10, "paddingRight" to 10, "paddingBottom" to 10, "paddingLeft" to 10, "backgroundColor" to "#ffffff", "marginBottom" to 1)), "order-batch-head" to padStyleMapOf(utsMapOf("paddingTop" to 5, "paddingRight" to 0, "paddingBottom" to 5, "paddingLeft" to 0)), "cart-box" to padStyleMapOf(utsMapOf("position" to "absolute", "bottom" to "30rpx", "left" to "30rpx", "right" to "30rpx", "height" to "96rpx", "borderTopLeftRadius" to "48rpx", "borderTopRightRadius" to "48rpx", "borderBottomRightRadius" to "48rpx", "borderBottomLeftRadius" to "48rpx", "boxShadow" to "0 0 20rpx rgba(0, 0, 0, 0.2)", "backgroundColor" to "#FFFFFF", "display" to "flex", "alignItems" to "center", "justifyContent" to "space-between", "flexDirection" to "row", "zIndex" to 9999, "overflow" to "visible")), "cart-img" to utsMapOf(".cart-box " to utsMapOf("width" to "60rpx", "height" to "60rpx", "position" to "relative", "zIndex" to 100000)), "pay-btn" to utsMapOf(".cart-box " to utsMapOf("height" to "100%", "paddingTop" to 0, "paddingRight" to "30rpx", "paddingBottom" to 0, "paddingLeft" to "30rpx", "color" to "#FFFFFF", "borderTopLeftRadius" to 0, "borderTopRightRadius" to "50rpx", "borderBottomRightRadius" to "50rpx", "borderBottomLeftRadius" to 0, "display" to "flex")), "mark" to utsMapOf(".cart-box " to utsMapOf("paddingLeft" to "46rpx", "marginRight" to "30rpx", "position" to "relative")), "tag" to utsMapOf(".cart-box .mark " to utsMapOf("backgroundColor" to "#D12E32", "display" to "flex", "justifyContent" to "center", "alignItems" to "center", "position" to "absolute", "right" to "-30rpx", "top" to "-10rpx", "borderTopLeftRadius" to "40rpx", "borderTopRightRadius" to "40rpx", "borderBottomRightRadius" to "40rpx", "borderBottomLeftRadius" to "40rpx", "paddingTop" to "4rpx", "paddingRight" to "4rpx", "paddingBottom" to "4rpx", "paddingLeft" to "4rpx", "width" to "60rpx", "height" to "40rpx", "opacity" to 0.9, "zIndex" to 100001)), "num" to utsMapOf(".cart-box .mark .tag " to utsMapOf("color" to "#ffffff", "fontSize" to "24rpx")), "price" to utsMapOf(".cart-box " to utsMapOf("flex" to 1, "marginLeft" to 20)))
            }
        var inheritAttrs = true
        var inject: Map<String, Map<String, Any?>> = utsMapOf()
        var emits: Map<String, Any?> = utsMapOf()
        var props = normalizePropsOptions(utsMapOf())
        var propsNeedCastKeys: UTSArray<String> = utsArrayOf()
        var components: Map<String, CreateVueComponent> = utsMapOf("fuiGrid" to GenUniModulesFirstuiUvueComponentsFuiGridFuiGridClass, "fuiGridItem" to GenUniModulesFirstuiUvueComponentsFuiGridItemFuiGridItemClass, "fuiButton" to GenUniModulesFirstuiUvueComponentsFuiButtonFuiButtonClass, "fuiList" to GenUniModulesFirstuiUvueComponentsFuiListFuiListClass, "fuiListCell" to GenUniModulesFirstuiUvueComponentsFuiListCellFuiListCellClass, "fuiRow" to GenUniModulesFirstuiUvueComponentsFuiRowFuiRowClass, "fuiCol" to GenUniModulesFirstuiUvueComponentsFuiColFuiColClass, "fuiTag" to GenUniModulesFirstuiUvueComponentsFuiTagFuiTagClass, "fuiActionsheet" to GenUniModulesFirstuiUvueComponentsFuiActionsheetFuiActionsheetClass)
    }
}
