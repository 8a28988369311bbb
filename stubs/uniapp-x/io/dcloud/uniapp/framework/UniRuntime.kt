// Stands in for the uni-app x runtime: the app boot, the route table and the page stack.
//
// How an app runs on this stand-in:
//   UniRoutes.register("/pages/mine/mine", GenPagesMineMineClass)      // the app's own code, once per page
//   UniRuntime.start(GenAppClass, "/pages/mine/mine")                  // GenAppClass may be null
// start() first resets the runtime (pages, timers, overlays), then makes the app component (setup,
// data, created, then its onLaunch and onAppShow hooks) and opens the launch page.
// A page opens as: instance (setup, data(), created), onLoad(query), onPageShow, first render
// (onMounted of its components, then its own), onReady. A page covered by navigateTo gets
// onPageHide, and onPageShow again when it is on top again; a popped page gets onUnload and its
// components are unmounted. Hooks that throw are reported on stderr; the others still run.
// The screen of the top page is drawn by io.dcloud.uniapp.driver.Driver from UniRuntime.render().
package io.dcloud.uniapp.framework

import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uniapp.vue.VNode
import io.dcloud.uniapp.vue.VueRuntime
import java.net.URLDecoder

object UniRoutes {
    val routes = LinkedHashMap<String, CreateVueComponent>()
    /** Routes registered as tab pages (switchTab targets). */
    val tabs = LinkedHashSet<String>()
    fun register(path: String, component: CreateVueComponent, tab: Boolean = false) {
        routes[normalize(path)] = component
        if (tab) tabs.add(normalize(path))
        if (component.name == null) component.name = normalize(path)
    }
    fun normalize(path: String): String = path.substringBefore('?').trim().trimStart('/')
}

/** One open page: its route, its query and its instance. */
class PageEntry(val route: String, val options: OnLoadOptions, val ins: ComponentInternalInstance) {
    val vm: Any? get() = ins.proxy
}

object UniRuntime {
    var app: UniAppImpl = UniAppImpl()
    var appInstance: ComponentInternalInstance? = null
    val pages = ArrayList<PageEntry>()

    /** Boots the app: the app component (if any), its launch hooks, then the launch page. */
    fun start(appComponent: CreateVueComponent?, launchRoute: String, uniApp: UniAppImpl? = null) {
        reset()
        app = uniApp ?: UniAppImpl()
        if (appComponent != null) {
            val ins = VueRuntime.createInstance(appComponent, null, null)
            appInstance = ins
            app.vm = ins.proxy
            VueRuntime.initInstance(ins)
            val opts = OnLaunchOptions(UniRoutes.normalize(launchRoute))
            ins.callHook("launch", opts)
            ins.callHook("appShow", opts)
        }
        reLaunch(launchRoute)
    }

    /** Closes every page, forgets the app, and clears the timers and overlays (tests start from a clean runtime). */
    fun reset() {
        while (pages.isNotEmpty()) closeTop()
        appInstance = null
        app = UniAppImpl()
        VueRuntime.watchers.clear()
        io.dcloud.uts.UTSTimers.reset()
        io.dcloud.uniapp.extapi.Overlays.clear()
    }

    fun current(): PageEntry? = pages.lastOrNull()

    /** Renders the top page from its current state. */
    fun render(): VNode? = current()?.let { VueRuntime.renderRoot(it.ins) }

    /** Splits "/pages/x?a=1&b=2" into a route and its decoded query; a relative url is taken from the current page's folder. */
    fun parseUrl(url: String): Pair<String, OnLoadOptions> {
        var path = url.substringBefore('?')
        if (!path.startsWith("/") && current() != null) {
            val parts = current()!!.route.split("/").dropLast(1).toMutableList()
            for (seg in path.split("/")) when (seg) { ".", "" -> {}; ".." -> if (parts.isNotEmpty()) parts.removeAt(parts.size - 1); else -> parts.add(seg) }
            path = parts.joinToString("/")
        }
        val q = OnLoadOptions()
        if (url.contains('?')) for (kv in url.substringAfter('?').split("&")) {
            if (kv.isEmpty()) continue
            val k = URLDecoder.decode(kv.substringBefore('='), "UTF-8")
            q[k] = if (kv.contains('=')) URLDecoder.decode(kv.substringAfter('='), "UTF-8") else ""
        }
        return UniRoutes.normalize(path) to q
    }

    private fun open(url: String) {
        val (route, query) = parseUrl(url)
        val comp = UniRoutes.routes[route] ?: throw IllegalArgumentException("page `$route` is not found")
        val ins = VueRuntime.createInstance(comp, null, null)
        val entry = PageEntry(route, query, ins)
        pages.add(entry)
        VueRuntime.initInstance(ins)
        ins.callHook("load", query)
        ins.callHook("pageShow")
        VueRuntime.renderRoot(ins)
        ins.callHook("ready")
    }

    private fun closeTop() {
        val top = pages.removeAt(pages.size - 1)
        top.ins.callHook("unload")
        VueRuntime.unmountRoot(top.ins)
    }

    fun navigateTo(url: String) {
        UniRoutes.routes[parseUrl(url).first] ?: throw IllegalArgumentException("page `${parseUrl(url).first}` is not found")
        current()?.ins?.callHook("pageHide")
        open(url)
    }

    fun redirectTo(url: String) {
        if (pages.isNotEmpty()) closeTop()
        open(url)
    }

    fun reLaunch(url: String) {
        while (pages.isNotEmpty()) closeTop()
        open(url)
    }

    /** Tab pages stay single: the stack is cleared and the tab opened. */
    fun switchTab(url: String) = reLaunch(url)

    /** Pops `delta` pages (the first page stays); the new top gets onPageShow. */
    fun navigateBack(delta: Int = 1) {
        var n = delta
        var popped = false
        while (n > 0 && pages.size > 1) { closeTop(); n--; popped = true }
        if (popped) current()?.ins?.callHook("pageShow")
    }
}
