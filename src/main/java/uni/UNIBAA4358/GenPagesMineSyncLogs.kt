package uni.UNIBAA4358

import io.dcloud.uniapp.extapi.getSystemInfo
import io.dcloud.uniapp.extapi.hideLoading
import io.dcloud.uniapp.extapi.showLoading
import io.dcloud.uniapp.extapi.showToast
import io.dcloud.uniapp.framework.OnLoadOptions
import io.dcloud.uniapp.framework.Page
import io.dcloud.uniapp.framework.onLoad
import io.dcloud.uniapp.framework.onPageShow
import io.dcloud.uniapp.vue.*
import io.dcloud.uniapp.vue.shared.*
import io.dcloud.uts.*
import io.dcloud.uts.Map

import uts.sdk.modules.DCloudUniGetSystemInfo.GetSystemInfoOptions
import uts.sdk.modules.DCloudUniPrompt.ShowLoadingOptions
import uts.sdk.modules.DCloudUniPrompt.ShowToastOptions

open class GenPagesMineSyncLogs : Page {
  constructor(__ins: ComponentInternalInstance, __renderer: String?) : super(__ins, __renderer)   {
    onLoad(fun(event: OnLoadOptions) {
      getSystemInfo(GetSystemInfoOptions(success = fun(info){
        this.mainHeight = info.windowHeight - info.statusBarHeight - 45
      }))
      this.getNoSyncLogs()
    }
    , __ins)
    onMounted(fun(){}
    , __ins)
    onPageShow(fun(){}
    , __ins)
  }
  override fun `$render`(): Any {
    val _cache = this.`$`.renderCache
    val _component_uni_navbar_lite = resolveEasyComponent("uni-navbar-lite", GenComponentsUniNavbarLiteUniNavbarLiteClass)
    val _component_fui_button = resolveEasyComponent("fui-button", GenUniModulesFirstuiUvueComponentsFuiButtonFuiButtonClass)
    return _cE("view", utsMapOf("style" to _nS(utsMapOf("height" to "100%", "background-color" to "#F1F8FA"))), utsArrayOf(
      _cV(_component_uni_navbar_lite, utsMapOf("title" to `$t`("同步日志")), null, 8, utsArrayOf(
        "title"
      ), false),
      _cE("view", utsMapOf("style" to _nS(utsArrayOf(
        "height:" + this.mainHeight.toString(10) + "px;",
        utsMapOf("border" to "0px solid red")
      ))), utsArrayOf(
        _cE("scroll-view", utsMapOf("scroll-y" to "true", "style" to _nS(utsMapOf("height" to "100%"))), utsArrayOf(
          _cE(Fragment, null, RenderHelpers.renderList(this.chyposSyncLogList, fun(item, index, __index, _cached): Any {
            return _cE("view", utsMapOf("class" to "log-item", "key" to index), utsArrayOf(
              _cE("view", null, _tD(item.type), 1),
              _cE("view", null, _tD(item.createTime), 1)
            ))
          }
          ), 128)
        ), 4)
      ), 4),
      _cV(_component_fui_button, utsMapOf("onClick" to this.refresh, "style" to _nS(utsMapOf("position" to "absolute", "bottom" to "30px", "right" to "30px", "width" to "100px", "height" to "100px", "border-radius" to "100px")), "text" to "刷新"), null, 8, utsArrayOf(
        "onClick",
        "style"
      ), false)
    ), 4)
  }
  open var chyposSyncLogList: UTSArray<ChyposSyncLog> by `$data`
  open var mainHeight: Number by `$data`
  override fun `data`(): Map<String, Any?> {
    return utsMapOf("chyposSyncLogList" to utsArrayOf<ChyposSyncLog>(), "mainHeight" to 0);
  }
  open var getNoSyncLogs = ::gen_getNoSyncLogs_fn
  open fun gen_getNoSyncLogs_fn() {
    showLoading(ShowLoadingOptions(title = "加载中...", mask = true))
    chyposSyncLogApi.getNoSyncLogs().then(fun(res: Result<UTSArray<ChyposSyncLog>>){
      hideLoading()
      console.log(res);
      if (res.success) {
        this.chyposSyncLogList = res.data as UTSArray<ChyposSyncLog>
      } else {
        showToast(ShowToastOptions(title = res.message, icon = "none"))
      }
    }
    ).`catch`(fun(err){
      hideLoading()
      console.error(err)
    }
    );
  }
  open var refresh = ::gen_refresh_fn
  open fun gen_refresh_fn() {
    this.getNoSyncLogs()
  }
  companion object {
    val styles: Map<String, Map<String, Map<String, Any>>> by lazy{
      _nCS(utsArrayOf(
        styles0
      ), utsArrayOf(
        GenApp.styles
      ))
    }
    val styles0: Map<String, Map<String, Map<String, Any>>>
      get() {
        return utsMapOf("log-item" to _pS(utsMapOf("display" to "flex", "flexDirection" to "row", "alignItems" to "center", "justifyContent" to "space-between", "fontSize" to 12, "paddingTop" to 10, "paddingRight" to 10, "paddingBottom" to 10, "paddingLeft" to 10, "borderBottomWidth" to 1, "borderBottomStyle" to "solid", "borderBottomColor" to "#cccccc")))
      }
    var inheritAttrs = true
    var inject: Map<String, Map<String, Any?>> = utsMapOf()
    var emits: Map<String, Any?> = utsMapOf()
    var props = _nP(utsMapOf())
    var propsNeedCastKeys = utsArrayEmpty<String>()
    var components: Map<String, CreateVueComponent> = utsMapOf("fuiButton" to GenUniModulesFirstuiUvueComponentsFuiButtonFuiButtonClass, "fuiList" to GenUniModulesFirstuiUvueComponentsFuiListFuiListClass, "fuiListCell" to GenUniModulesFirstuiUvueComponentsFuiListCellFuiListCellClass, "fuiIcon" to GenUniModulesFirstuiUvueComponentsFuiIconFuiIconClass)
  }
}
