package uni.UNIBAA4358

import io.dcloud.uniapp.extapi.getSystemInfo
import io.dcloud.uniapp.extapi.hideLoading
import io.dcloud.uniapp.extapi.navigateTo
import io.dcloud.uniapp.extapi.showLoading
import io.dcloud.uniapp.extapi.showToast
import io.dcloud.uniapp.framework.OnLoadOptions
import io.dcloud.uniapp.framework.Page
import io.dcloud.uniapp.framework.extapi.NavigateToOptions
import io.dcloud.uniapp.framework.onLoad
import io.dcloud.uniapp.framework.onPageShow
import io.dcloud.uniapp.framework.onUnload
import io.dcloud.uniapp.runtime.UniInputConfirmEvent
import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uniapp.vue._cE
import io.dcloud.uniapp.vue._cV
import io.dcloud.uniapp.vue._nCS
import io.dcloud.uniapp.vue._nP
import io.dcloud.uniapp.vue._pS
import io.dcloud.uniapp.vue.onMounted
import io.dcloud.uniapp.vue.resolveEasyComponent
import io.dcloud.uniapp.vue.shared._nS
import io.dcloud.uts.Map
import io.dcloud.uts.UTSArray
import io.dcloud.uts._uA
import io.dcloud.uts._uM
import io.dcloud.uts.compareTo
import io.dcloud.uts.console
import io.dcloud.uts.minus
import io.dcloud.uts.toString
import uts.sdk.modules.DCloudUniGetSystemInfo.GetSystemInfoOptions
import uts.sdk.modules.DCloudUniGetSystemInfo.GetSystemInfoResult
import uts.sdk.modules.DCloudUniPrompt.ShowLoadingOptions
import uts.sdk.modules.DCloudUniPrompt.ShowToastOptions
import uts.sdk.modules.yyPda.MyApiOptions
import uts.sdk.modules.yyPda.MyApiResult
import uts.sdk.modules.yyPda.myApi2

open class GenPagesProductProductSearch : Page {
    constructor(__ins: ComponentInternalInstance, __renderer: String?) : super(__ins, __renderer) {
        onLoad(fun(event: OnLoadOptions){
getSystemInfo(GetSystemInfoOptions(success = fun(info: GetSystemInfoResult){
            // window height minus status bar and navigation bar
            this.mainHeight = info.windowHeight - info.statusBarHeight - 90 / 2;
        }));
        }, __ins);
        onMounted(fun(){
        }, __ins);
        onPageShow(fun(){
this.keywordInput = "";
        }, __ins);
        onLoad(fun(_: OnLoadOptions){
this.initScan()
        }, __ins);
        onUnload(fun(){}, __ins);
    }
    @Suppress("UNUSED_PARAMETER", "UNUSED_VARIABLE")
    override fun `$render`(): Any? {
        val _ctx = this
        val _cache = this.`$`.renderCache
        val _component_uni_navbar_lite = resolveEasyComponent("uni-navbar-lite", GenComponentsUniNavbarLiteUniNavbarLiteClass)
        val _component_fui_input = resolveEasyComponent("fui-input", GenUniModulesFirstuiUvueComponentsFuiInputFuiInputClass)
        val _component_fui_button = resolveEasyComponent("fui-button", GenUniModulesFirstuiUvueComponentsFuiButtonFuiButtonClass)
        return _cE("view", _uM("style" to _nS(_uM("height" to "100%", "background-color" to "#F1F8FA"))), _uA(
            _cV(_component_uni_navbar_lite, _uM("title" to "搜索商品")),
            _cE("view", _uM("style" to _nS(_uA("height:" + _ctx.mainHeight.toString(10) + "px;", _uM("border" to "0px solid red", "padding" to "20px")))), _uA(
                _cV(_component_fui_input, _uM("ref" to "keyword", "modelValue" to _ctx.keywordInput, "onUpdate:modelValue" to fun(`$event`: String){
                    _ctx.keywordInput = `$event`
                }, "type" to "submit", "label" to "", "placeholder" to "请输入商品条码", "radius" to 20, "onConfirm" to _ctx.confirmEvent), null, 8, _uA("modelValue", "onUpdate:modelValue", "onConfirm"))
            ), 4),
            _cE("view", _uM("style" to _nS(_uM("position" to "absolute", "bottom" to "0", "width" to "100%", "background-color" to "#fff", "padding" to "15px"))), _uA(
                _cE("view", _uM("style" to _nS(_uM("display" to "flex", "flex-direction" to "row", "justify-content" to "space-between"))), _uA(
                    _cV(_component_fui_button, _uM("style" to _nS(_uM("width" to "100%")), "type" to "primary", "onClick" to fun(){
                        _ctx.startScan()
                    }, "text" to "扫码"), null, 8, _uA("style", "onClick")),
                    _cV(_component_fui_button, _uM("style" to _nS(_uM("width" to "100%")), "type" to "danger", "color" to "#ffffff", "onClick" to fun(){
                        _ctx.searchProduct()
                    }, "text" to `$t`(this, "搜索")), null, 8, _uA("style", "onClick", "text"))
                ), 4)
            ), 4)
        ), 4)
    }
    open var mainHeight: Number by `$data`
    open var keywordInput: String by `$data`
    override fun data(): Map<String, Any?> {
        return _uM("mainHeight" to 0, "keywordInput" to "")
    }
    open var confirmEvent = ::gen_confirmEvent_fn
    open fun gen_confirmEvent_fn(event: UniInputConfirmEvent) {
        this.searchProduct()
    }
    open var searchProduct = ::gen_searchProduct_fn
    open fun gen_searchProduct_fn() {
        console.log(this.keywordInput)
        val keywordInput = this.keywordInput
        if (keywordInput == "") {
            E("请输入搜索内容")
            return
        }
        showLoading(ShowLoadingOptions(title = "加载中...", mask = true))
        productApi.search(keywordInput).then(fun(result: Result<UTSArray<Product>>){
hideLoading()
            console.log(result);
            if (result.success) {
                val data = result.data ?: UTSArray()
                if (data.length > 0) {
                    navigateTo(NavigateToOptions(url = "/pages/product/product_edit?uid=" + data[0].uid))
                } else {
                    E("没有数据")
                }
            } else {
                showToast(ShowToastOptions(title = result.message, icon = "none"))
            }
        }).`catch`(fun(err: Any?){
hideLoading()
console.error(err)
        });
    }
    open var initScan = ::gen_initScan_fn
    open fun gen_initScan_fn() {
        try {
            showLoading(ShowLoadingOptions(title = "设备初始化...", mask = true))
            myApi2(MyApiOptions(UTSArray(), true, "init", fun(res: MyApiResult){
console.log(res)

hideLoading()
I(res.message)
}, fun(res: MyApiResult){
hideLoading()
console.log(res)
}))
        } catch (e: Throwable) {
            E("扫码模块初始化异常")
        }
    }
    open var startScan = ::gen_startScan_fn
    open fun gen_startScan_fn() {
        try {
            uts.sdk.modules.yyPda.startScan(MyApiOptions(UTSArray(), true, "scan", fun(res: MyApiResult){
console.log(res)
this.keywordInput = res.data ?: ""
}, fun(res: MyApiResult){
console.log(res)
}))
        } catch (e: Throwable) {
            E("扫码失败")
        }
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
                return _uM("log-item" to _pS(_uM("display" to "flex", "flexDirection" to "row", "alignItems" to "center", "justifyContent" to "space-between", "fontSize" to 12, "paddingTop" to 10, "paddingRight" to 10, "paddingBottom" to 10, "paddingLeft" to 10, "borderBottomWidth" to 1, "borderBottomStyle" to "solid", "borderBottomColor" to "#cccccc")))
            }
        var inheritAttrs = true
        var inject: Map<String, Map<String, Any>> = _uM()
        var emits: Map<String, Any> = _uM()
        var props = _nP(_uM())
        var propsNeedCastKeys: UTSArray<String> = UTSArray()
        var components: Map<String, CreateVueComponent> = _uM("fuiButton" to GenUniModulesFirstuiUvueComponentsFuiButtonFuiButtonClass, "fuiList" to GenUniModulesFirstuiUvueComponentsFuiListFuiListClass, "fuiListCell" to GenUniModulesFirstuiUvueComponentsFuiListCellFuiListCellClass, "fuiIcon" to GenUniModulesFirstuiUvueComponentsFuiIconFuiIconClass, "fuiInput" to GenUniModulesFirstuiUvueComponentsFuiInputFuiInputClass)
    }
}
