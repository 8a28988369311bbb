package uni.UNIBAA4358

import android.content.BroadcastReceiver

import io.dcloud.uniapp.extapi.getStorageSync as uni_getStorageSync
import io.dcloud.uniapp.extapi.getSystemInfo as uni_getSystemInfo
import io.dcloud.uniapp.extapi.hideLoading as uni_hideLoading
import io.dcloud.uniapp.extapi.navigateTo as uni_navigateTo
import io.dcloud.uniapp.extapi.setStorageSync as uni_setStorageSync
import io.dcloud.uniapp.extapi.showLoading as uni_showLoading
import io.dcloud.uniapp.extapi.showToast as uni_showToast
import io.dcloud.uniapp.framework.OnLoadOptions
import io.dcloud.uniapp.framework.Page
import io.dcloud.uniapp.framework.extapi.NavigateToOptions
import io.dcloud.uniapp.framework.onLoad
import io.dcloud.uniapp.framework.onPageHide
import io.dcloud.uniapp.framework.onPageShow
import io.dcloud.uniapp.framework.onReady
import io.dcloud.uniapp.framework.onUnload
import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uniapp.vue.Fragment
import io.dcloud.uniapp.vue.RenderHelpers
import io.dcloud.uniapp.vue.onCreated
import io.dcloud.uniapp.vue.onMounted
import io.dcloud.uniapp.vue._cC
import io.dcloud.uniapp.vue._cE
import io.dcloud.uniapp.vue._cV
import io.dcloud.uniapp.vue._nP
import io.dcloud.uniapp.vue._pS
import io.dcloud.uniapp.vue._tD
import io.dcloud.uniapp.vue.resolveEasyComponent
import io.dcloud.uniapp.vue.shared._nC
import io.dcloud.uniapp.vue.shared._nS
import io.dcloud.uniapp.vue.shared.isTrue
import io.dcloud.uniapp.vue.withSlotCtx
import io.dcloud.uts.JSON
import io.dcloud.uts.Map
import io.dcloud.uts.UTSArray
import io.dcloud.uts._uA
import io.dcloud.uts._uM
import io.dcloud.uts.clearInterval
import io.dcloud.uts.console
import io.dcloud.uts.numberEquals
import io.dcloud.uts.parseInt
import io.dcloud.uts.resolveUTSValueIterator
import io.dcloud.uts.setInterval
import io.dcloud.uts.setTimeout
import io.dcloud.uts.times
import io.dcloud.uts.toString
import kotlin.jvm.internal.Ref

import uts.sdk.modules.DCloudUniGetSystemInfo.GetSystemInfoOptions
import uts.sdk.modules.DCloudUniPrompt.ShowLoadingOptions
import uts.sdk.modules.DCloudUniPrompt.ShowToastOptions

open class GenPagesRestaurantTable : Page {
    private val pageRef = Ref.ObjectRef<GenPagesRestaurantTable>().also { it.element = this }
    constructor(__ins: ComponentInternalInstance, __renderer: String?) : super(__ins, __renderer) {
        onLoad(fun(event: OnLoadOptions) {
            this.mode = event.get("mode") as String
            console.log("mode >>>>>> ", this.mode)
            uni_setStorageSync("mode", this.mode)
            uni_getSystemInfo(GetSystemInfoOptions(success = fun(res) {
                val platform = res.platform
                // 判断是否是使用了双屏软件
                if (platform == "dualscreen") {
                    switchPage("/pages/index/index", "launch", false)
                }
            }))
        }, __ins)
        onCreated(fun() {}, __ins)
        onMounted(fun() {
            setTimeout(fun() {
                this.queryAreaList()
            }, 100)
        }, __ins)
        onPageShow(fun() {
            this.isSplit = 0
            if (this.currAreaUid != "") {
                this.handleBroadcast(true)
            }

            // 开启定时器同步台位信息
            console.log("【table】timerSync start")
            if (this.syncTimer != null) {
                clearInterval(this.syncTimer!!)
                this.syncTimer = null
            }

            // 刷新间隔（秒），未配置时默认 60 秒
            val flushTableTimes = uni_getStorageSync("flushTableTimes")
            val interval = (if (flushTableTimes != null && flushTableTimes != "") parseInt(flushTableTimes.toString(10)) else 60) * 1000
            console.log("flushTableTimes >>> >" + interval + "<")
            this.syncTimer = setInterval(RefreshTablesAction(this.pageRef), interval)
        }, __ins)
        onPageHide(fun() {
            if (this.syncTimer != null) {
                console.log("【table】timerSync stop")
                clearInterval(this.syncTimer!!)
                this.syncTimer = null
            }
        }, __ins)
        onReady(fun() {}, __ins)
        onUnload(fun() {
            console.log("解除广播")
            if (this.syncTimer != null) {
                console.log("【table】timerSync stop")
                clearInterval(this.syncTimer!!)
                this.syncTimer = null
            }
        }, __ins)
    }
    override fun `$render`(): Any? {
        val _cache = this.`$`.renderCache
        val _component_uni_navbar_lite = resolveEasyComponent("uni-navbar-lite", GenComponentsUniNavbarLiteUniNavbarLiteClass)
        val _component_fui_tabs = resolveEasyComponent("fui-tabs", GenUniModulesFirstuiUvueComponentsFuiTabsFuiTabsClass)
        val _component_fui_dropdown_list = resolveEasyComponent("fui-dropdown-list", GenUniModulesFirstuiUvueComponentsFuiDropdownListFuiDropdownListClass)
        val _component_fui_actionsheet = resolveEasyComponent("fui-actionsheet", GenUniModulesFirstuiUvueComponentsFuiActionsheetFuiActionsheetClass)
        return _cE("view", _uM("style" to _nS(_uM("height" to "100%"))), _uA(_cV(_component_uni_navbar_lite, _uM("title" to this.`$t`("桌台")), _uM("default" to withSlotCtx(fun(): UTSArray<Any> {
            return _uA(
                _cE("view", _uM("slot" to "right"), _uA(
                    _cE("text", _uM("style" to _nS(_uM("color" to "#fff", "font-size" to "25px")), "onClick" to this.assetsTap), _tD(this.restaurantArea.name), 13, _uA(
                        "onClick"
                    ))
                ))
            )
        }), "_" to 1)), _cV(_component_fui_tabs, _uM("current" to this.statusTabIndex, "onChange" to this.changeStatus, "short" to false, "tabs" to this.tableStatusList), null, 8, _uA(
            "current",
            "onChange",
            "tabs"
        )), _cE("scroll-view", _uM("direction" to "vertical", "class" to "tables", "style" to _nS("height: " + this.mainHeight + ";"), "scroll-with-animation" to "", "scroll-y" to "true"), _uA(
            _cE(Fragment, null, RenderHelpers.renderList(this.tableList, fun(table, index, __index, _cached): Any {
                return _cE("view", _uM("class" to "table-item", "id" to "menu-" + table.uid, "onClick" to RenderTableToFoodPage(this, table), "onLongpress" to fun(){
                    this.tableOperShow = true
                }
                , "key" to index), _uA(
                    _cE("view", _uM("class" to _nC("demo-layout bg-" + table.status + " border-" + table.status + " status status-" + table.status), "style" to _nS(_uM("height" to "100%"))), _uA(
                        _cE("view", _uM("class" to "t-r1"), _uA(
                            _cE("view", _uM("style" to _nS(_uM("width" to "30%"))), _tD(table.name), 5),
                            if (isTrue((!numberEquals(table.status, 0)) && (!numberEquals(table.status, 5)))) {
                                _cE("view", _uM("key" to 0, "style" to _nS(_uM("width" to "70%", "justify-content" to "flex-end"))), _uA(
                                    _cE("text", _uM("class" to "", "style" to _nS(_uM("display" to "block", "text-align" to "right"))), " € " + _tD(table.totalAmount), 5)
                                ), 4)
                            } else {
                                _cC("v-if", true)
                            }
                        )),
                        _cE("view", _uM("class" to "t-area2"), _uA(
                            _cE("view", _uM("class" to "time")),
                            if (numberEquals(table.status, 0)) {
                                _cE("view", _uM("key" to 0, "class" to "status"), _uA(
                                    _cE("text", _uM("class" to "txt"), _tD(this.`$t`("空闲")), 1)
                                ))
                            } else {
                                _cC("v-if", true)
                            },
                            if (numberEquals(table.status, 1)) {
                                _cE("view", _uM("key" to 1, "class" to "status"), _uA(
                                    _cE("text", _uM("class" to "txt"), _tD(this.`$t`("未落单")), 1)
                                ))
                            } else {
                                _cC("v-if", true)
                            },
                            if (numberEquals(table.status, 2)) {
                                _cE("view", _uM("key" to 2, "class" to "status"), _uA(
                                    _cE("text", _uM("class" to "txt"), _tD(this.`$t`("已落单")), 1)
                                ))
                            } else {
                                _cC("v-if", true)
                            },
                            if (numberEquals(table.status, 5)) {
                                _cE("view", _uM("key" to 3, "class" to "status"), _uA(
                                    _cE("text", _uM("class" to "txt"), _tD(this.`$t`("待清台")), 1)
                                ))
                            } else {
                                _cC("v-if", true)
                            }
                        ))
                    ), 6)
                ), 8, _uA(
                    "id",
                    "onClick",
                    "onLongpress"
                ))
            }), 128)
        ), 4), _cV(_component_fui_dropdown_list, _uM("isCheckbox" to false, "menus" to this.showAreas, "ref" to "ddlAssets", "onOnclick" to this.assetsItemClick, "onClose" to this.assetsClose), null, 8, _uA(
            "menus",
            "onOnclick",
            "onClose"
        )), _cV(_component_fui_actionsheet, _uM("visible" to this.tableActionShow, "itemList" to this.tableActionList, "maskClosable" to true, "onCancel" to fun(){
            this.tableActionShow = false
        }
        , "onOnclick" to this.tableActionClick), null, 8, _uA(
            "visible",
            "itemList",
            "onCancel",
            "onOnclick"
        )), _cV(_component_fui_actionsheet, _uM("visible" to this.tableOperShow, "itemList" to this.tableOperList, "maskClosable" to true, "onCancel" to fun(){
            this.tableOperShow = false
        }
        , "onOnclick" to this.tableOperClick), null, 8, _uA(
            "visible",
            "itemList",
            "onCancel",
            "onOnclick"
        ))), 4)
    }
    open var navbarStyle: String by `$data`
    open var navbarType: String by `$data`
    open var tableStatusList: UTSArray<FuiTabsItemParam> by `$data`
    open var nums: UTSArray<String> by `$data`
    open var tableList: UTSArray<TableListInfo> by `$data`
    open var areaList: UTSArray<RestaurantArea> by `$data`
    open var restaurantArea: RestaurantArea by `$data`
    open var loaderCount: Number by `$data`
    open var currAreaUid: String by `$data`
    open var currTableUid: String by `$data`
    open var currTableStatusUid: String by `$data`
    open var mainHeight: Number by `$data`
    open var statusTabIndex: Number by `$data`
    open var showAreas: UTSArray<FuiDropdownMenuOptionParam> by `$data`
    open var menus: UTSArray<FuiDropdownMenuOptionParam> by `$data`
    open var assets: String by `$data`
    open var assetsShow: Boolean by `$data`
    open var mode: String by `$data`
    open var receiver: BroadcastReceiver? by `$data`
    open var tableActionShow: Boolean by `$data`
    open var tableActionList: UTSArray<FuiActionSheetItemParam> by `$data`
    open var isSplit: Number by `$data`
    open var tableOperShow: Boolean by `$data`
    open var tableOperList: UTSArray<FuiActionSheetItemParam> by `$data`
    open var syncTimer: Number? by `$data`
    override fun `data`(): Map<String, Any?> {
        return _uM("navbarStyle" to "", "navbarType" to "normal", "tableStatusList" to _uA(
            FuiTabsItemParam(this.`$t`("全部"), null, null, 0),
            FuiTabsItemParam(this.`$t`("空台"), null, null, 0),
            FuiTabsItemParam(this.`$t`("已开台"), null, null, 0),
            FuiTabsItemParam(this.`$t`("已落单"), null, null, 0),
            FuiTabsItemParam(this.`$t`("待清台"), null, null, 0)
        ), "nums" to UTSArray<String>(), "tableList" to UTSArray<TableListInfo>(), "areaList" to UTSArray<RestaurantArea>(), "restaurantArea" to RestaurantArea(), "loaderCount" to 100, "currAreaUid" to "", "currTableUid" to "", "currTableStatusUid" to "", "mainHeight" to 0, "statusTabIndex" to 0, "showAreas" to UTSArray<FuiDropdownMenuOptionParam>(), "menus" to _uA(
            FuiDropdownMenuOptionParam("机架式服务器", "1"),
            FuiDropdownMenuOptionParam("笔记本", "2"),
            FuiDropdownMenuOptionParam("平板电脑", "3"),
            FuiDropdownMenuOptionParam("台式机+显示器", "3")
        ), "assets" to "", "assetsShow" to false, "mode" to "normal", "receiver" to null, "tableActionShow" to false, "tableActionList" to _uA(
            FuiActionSheetItemParam("清台", "#000", null, "cleanTable")
        ), "isSplit" to 0, "tableOperShow" to false, "tableOperList" to _uA(
            FuiActionSheetItemParam("拆台", "#000", null, "splitTable")
        ), "syncTimer" to null)
    }
    open var handleBroadcast = ::gen_handleBroadcast_fn
    open fun gen_handleBroadcast_fn(isLoad: Boolean) {
        var businessStatus: Number = -1
        if (this.statusTabIndex == 0) {
            businessStatus = -1
        } else if (this.statusTabIndex == 1) {
            businessStatus = 0
        } else if (this.statusTabIndex == 2) {
            businessStatus = 1
        } else if (this.statusTabIndex == 3) {
            businessStatus = 2
        } else if (this.statusTabIndex == 4) {
            businessStatus = 5
        }
        this.queryAreaTable(this.currAreaUid, businessStatus, isLoad)
    }
    open var handleJudge = ::gen_handleJudge_fn
    open fun gen_handleJudge_fn(url: String) {
        uni_navigateTo(NavigateToOptions(url = url))
    }
    open var queryAreaList = ::gen_queryAreaList_fn
    open fun gen_queryAreaList_fn() {
        uni_showLoading(ShowLoadingOptions(title = "加载中...", mask = true))
        restaurantTableApi.queryAreaList().then(QueryAreaListCallback(this.pageRef, this)).`catch`(QueryAreaListErrorLog)
    }
    open var queryAreaTable = ::gen_queryAreaTable_fn
    open fun gen_queryAreaTable_fn(areaUid: String, status: Number, isLoad: Boolean) {
        if (isLoad) {
            uni_showLoading(ShowLoadingOptions(title = "加载中...", mask = true))
        }
        restaurantTableApi.queryTableListByAreaUid(areaUid, status).then(QueryAreaTableCallback(this.pageRef)).`catch`(QueryAreaTableErrorLog)
    }
    open var toFoodPage = ::gen_toFoodPage_fn
    open fun gen_toFoodPage_fn(tableUid: String?, status: Number?, pendingOrderUid: String?, tableStatusUid: String?, areaName: String?, tableName: String?) {
        this.currTableUid = tableUid!!
        this.currTableStatusUid = tableStatusUid ?: ""
        if (numberEquals(status, 5)) {
            this.tableActionShow = true
        } else {
            uni_navigateTo(NavigateToOptions(url = "/pages/restaurant/food?tableUid=" + tableUid + "&pendingOrderUid=" + pendingOrderUid + "&tableStatusUid=" + tableStatusUid + "&areaName=" + areaName + "&tableName=" + tableName + "&isSplit=" + this.isSplit))
        }
    }
    open var changeArea = ::gen_changeArea_fn
    open fun gen_changeArea_fn(value: Map<String, String>) {
        this.statusTabIndex = 0
        // 只取第一项的键作为区域 uid
        val iterator = resolveUTSValueIterator(value)
        if (iterator.hasNext()) {
            val entry = iterator.next() as UTSArray<*>
            this.currAreaUid = entry[0] as String
            this.queryAreaTable(this.currAreaUid, -1, true)
        }
    }
    open var changeStatus = ::gen_changeStatus_fn
    open fun gen_changeStatus_fn(event: FuiTabsItemParam) {
        val index = event.index
        this.statusTabIndex = index ?: 0
        var businessStatus: Number = -1
        if (index == 0) {
            businessStatus = -1
        } else if (index == 1) {
            businessStatus = 0
        } else if (index == 2) {
            businessStatus = 1
        } else if (index == 3) {
            businessStatus = 2
        } else if (index == 4) {
            businessStatus = 5
        }
        this.queryAreaTable(this.currAreaUid, businessStatus, true)
    }
    open var assetsTap = ::gen_assetsTap_fn
    open fun gen_assetsTap_fn() {
        (this.`$refs`["ddlAssets"] as FuiDropdownListComponentPublicInstance).show()
        this.assetsShow = true
    }
    open var assetsItemClick = ::gen_assetsItemClick_fn
    open fun gen_assetsItemClick_fn(e: FuiDropdownMenuOptionParam) {
        console.log(JSON.stringify(e))
        this.restaurantArea = this.areaList.get(e.index!!)
        this.statusTabIndex = 0
        this.currAreaUid = this.restaurantArea.uid!!
        this.queryAreaTable(this.currAreaUid, -1, true)
    }
    open var assetsClose = ::gen_assetsClose_fn
    open var tableActionClick = ::gen_tableActionClick_fn
    open fun gen_tableActionClick_fn(e: FuiActionSheetItemParam) {
        console.log(JSON.stringify(e))
        if (e.param == "cleanTable") {
            uni_showLoading(ShowLoadingOptions(title = "加载中...", mask = true))
            restaurantTableApi.cleanTable(this.currTableStatusUid).then(TableActionResultCallback(this.pageRef)).`catch`(TableActionLog)
        }
    }
    open var tableOperClick = ::gen_tableOperClick_fn
    open fun gen_tableOperClick_fn(e: FuiActionSheetItemParam) {
        console.log(JSON.stringify(e))
        if (e.param == "splitTable") {
            this.isSplit = 1
            this.tableOperShow = false
        }
    }
    open fun gen_assetsClose_fn() {}
    companion object {
        val styles: Map<String, Map<String, Map<String, Any>>> by lazy {
            TableStylesProvider()
        }
        val styles0: Map<String, Map<String, Map<String, Any>>>
            get() {
                return _uM("talbe_cell_p" to _pS(_uM("width" to "50%", "float" to "left")), "talbe_cell" to _pS(_uM("width" to "100%")), "bg-0" to _pS(_uM("backgroundImage" to "none", "backgroundColor" to "#ffffff")), "border-0" to _pS(_uM("borderTopWidth" to 1, "borderRightWidth" to 1, "borderBottomWidth" to 1, "borderLeftWidth" to 1, "borderTopStyle" to "solid", "borderRightStyle" to "solid", "borderBottomStyle" to "solid", "borderLeftStyle" to "solid", "borderTopColor" to "#3999c9", "borderRightColor" to "#3999c9", "borderBottomColor" to "#3999c9", "borderLeftColor" to "#3999c9")), "bg-1" to _pS(_uM("backgroundImage" to "none", "backgroundColor" to "#ff9900")), "bg-2" to _pS(_uM("backgroundImage" to "none", "backgroundColor" to "#3999c9")), "bg-5" to _pS(_uM("backgroundImage" to "none", "backgroundColor" to "#CED7E1")), "t-area2" to _pS(_uM("display" to "flex", "width" to "100%", "paddingTop" to 10, "paddingRight" to 10, "paddingBottom" to 10, "paddingLeft" to 10, "alignItems" to "center", "justifyContent" to "space-between", "flexDirection" to "row")), "time" to _uM(".t-area2 " to _uM("width" to "40%")), "status" to _uM(".t-area2 " to _uM("width" to "60%", "justifyContent" to "flex-end")), "txt" to _uM(".t-area2 .status " to _uM("textAlign" to "right", "fontSize" to 22), ".oper-box " to _uM("color" to "#ffffff", "lineHeight" to "50px", "fontSize" to 18, "marginLeft" to 5)), "t-r1" to _pS(_uM("display" to "flex", "width" to "100%", "paddingTop" to 10, "paddingRight" to 10, "paddingBottom" to 10, "paddingLeft" to 10, "flexDirection" to "row")), "tables" to _pS(_uM("display" to "flex", "flexDirection" to "row", "flexWrap" to "wrap", "justifyContent" to "space-between", "alignContent" to "flex-start")), "table-item" to _pS(_uM("paddingTop" to 5, "paddingRight" to 5, "paddingBottom" to 5, "paddingLeft" to 5, "height" to 100, "width" to "50%")), "fui-select" to _pS(_uM("flex" to 1, "height" to "80rpx", "paddingTop" to "32rpx", "paddingRight" to "32rpx", "paddingBottom" to "32rpx", "paddingLeft" to "32rpx", "position" to "relative", "boxSizing" to "border-box", "display" to "flex", "flexDirection" to "row", "alignItems" to "center", "borderTopWidth" to 0.5, "borderRightWidth" to 0.5, "borderBottomWidth" to 0.5, "borderLeftWidth" to 0.5, "borderTopStyle" to "solid", "borderRightStyle" to "solid", "borderBottomStyle" to "solid", "borderLeftStyle" to "solid", "borderTopColor" to "#eeeeee", "borderRightColor" to "#eeeeee", "borderBottomColor" to "#eeeeee", "borderLeftColor" to "#eeeeee")), "fui-input" to _pS(_uM("fontSize" to "32rpx", "flex" to 1, "paddingRight" to "8rpx", "pointerEvents" to "none")), "fui-flex__between" to _pS(_uM("display" to "flex", "alignItems" to "center", "justifyContent" to "space-between")), "fui-filter__icon" to _pS(_uM("flexShrink" to 0, "transitionProperty" to "transform", "transitionDuration" to "0.15s", "transitionTimingFunction" to "linear", "transform" to "rotate(0deg)")), "fui-icon__ani" to _pS(_uM("transform" to "rotate(180deg)")), "oper-box" to _pS(_uM("position" to "fixed", "width" to 150, "bottom" to 20, "height" to 50, "backgroundColor" to "#000000", "borderTopLeftRadius" to 10, "borderTopRightRadius" to 10, "borderBottomRightRadius" to 10, "borderBottomLeftRadius" to 10, "left" to "50%", "marginLeft" to -75, "display" to "flex", "flexDirection" to "row", "alignItems" to "center", "justifyContent" to "center")), "icon" to _uM(".oper-box " to _uM("width" to 20, "height" to 20)), "@TRANSITION" to _uM("fui-filter__icon" to _uM("property" to "transform", "duration" to "0.15s", "timingFunction" to "linear")))
            }
        var inheritAttrs = true
        var inject: Map<String, Map<String, Any>> = _uM()
        var emits: Map<String, Any> = _uM()
        var props = _nP(_uM())
        var propsNeedCastKeys: UTSArray<String> = UTSArray()
        var components: Map<String, CreateVueComponent> = _uM("fuiDropdownList" to GenUniModulesFirstuiUvueComponentsFuiDropdownListFuiDropdownListClass, "fuiActionsheet" to GenUniModulesFirstuiUvueComponentsFuiActionsheetFuiActionsheetClass)
    }
}
