// Stands in for the uni-app x runtime: pages (Page, the page lifecycle hooks, OnLoadOptions), the
// app object (UniAppImpl, getApp, getAppVm) and the checkbox-group event.
package io.dcloud.uniapp.framework

import io.dcloud.uniapp.runtime.UniEvent
import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.VueComponent
import io.dcloud.uniapp.vue.VueRuntime
import io.dcloud.uts.Map
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSJSONObject

/** A page's query, e.g. /pages/x?tableUid=7 gives { tableUid: "7" }. */
typealias OnLoadOptions = Map<String, String?>

open class BasePage(__ins: ComponentInternalInstance, __renderer: String? = null) : VueComponent(__ins)
open class Page(__ins: ComponentInternalInstance, __renderer: String? = null) : BasePage(__ins, __renderer)

/** Base of the app's root component (GenApp); its hooks are onLaunch, onAppShow, onAppHide. */
open class BaseApp(__ins: ComponentInternalInstance) : VueComponent(__ins)

open class OnLaunchOptions(open var path: String = "", open var query: Map<String, Any?> = Map())

private fun addHook(name: String, hook: Any, target: ComponentInternalInstance?) {
    (target ?: VueRuntime.currentInstance)?.addHook(name, hook)
}
fun onLoad(hook: (OnLoadOptions) -> Unit, target: ComponentInternalInstance? = null) = addHook("load", hook, target)
fun onPageShow(hook: () -> Unit, target: ComponentInternalInstance? = null) = addHook("pageShow", hook, target)
fun onPageHide(hook: () -> Unit, target: ComponentInternalInstance? = null) = addHook("pageHide", hook, target)
fun onReady(hook: () -> Unit, target: ComponentInternalInstance? = null) = addHook("ready", hook, target)
fun onUnload(hook: () -> Unit, target: ComponentInternalInstance? = null) = addHook("unload", hook, target)
fun onLaunch(hook: (OnLaunchOptions) -> Unit, target: ComponentInternalInstance? = null) = addHook("launch", hook, target)
fun onAppShow(hook: (OnLaunchOptions) -> Unit, target: ComponentInternalInstance? = null) = addHook("appShow", hook, target)
fun onAppHide(hook: () -> Unit, target: ComponentInternalInstance? = null) = addHook("appHide", hook, target)

/** The app object: getApp() returns it; `vm` is the app's root component (GenApp). */
open class UniAppImpl() {
    open var vm: Any? = null
    open var globalData: UTSJSONObject = UTSJSONObject()
}

fun getApp(): UniAppImpl = UniRuntime.app
fun getAppVm(): Any? = UniRuntime.app.vm

/** The pages open now, bottom first. */
fun getCurrentPages(): UTSArray<Page> {
    val out = UTSArray<Page>()
    for (p in UniRuntime.pages) (p.vm as? Page)?.let { out.add(it) }
    return out
}

open class UniCheckboxGroupChangeEventDetail(open var value: UTSArray<String>)
open class UniCheckboxGroupChangeEvent(value: UTSArray<String>) : UniEvent("change") {
    open val detail = UniCheckboxGroupChangeEventDetail(value)
}
