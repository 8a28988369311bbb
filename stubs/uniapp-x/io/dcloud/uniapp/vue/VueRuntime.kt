// Stands in for the uni-app x runtime: mounting. A render pass calls a page's render, then walks
// the tree: each component vnode gets its instance (kept by tree position across renders), its
// props (with defaults), slots and listeners, and is rendered in place; `ref` names fill the
// owner's `$refs`; instances no longer in the tree are unmounted; new ones get onMounted.
package io.dcloud.uniapp.vue

import io.dcloud.uts.UTSArray

object VueRuntime {
    var currentInstance: ComponentInternalInstance? = null
    var currentRenderingInstance: ComponentInternalInstance? = null
    val watchers = ArrayList<Watcher>()
    /** Components the app registers globally by tag name (resolveComponent looks here first). */
    val globalComponents = HashMap<String, Any>()

    fun <R> withCurrent(ins: ComponentInternalInstance?, block: () -> R): R {
        val prev = currentInstance
        currentInstance = ins
        try { return block() } finally { currentInstance = prev }
    }

    fun <R> withRendering(ins: ComponentInternalInstance?, block: () -> R): R {
        val prev = currentRenderingInstance
        currentRenderingInstance = ins
        try { return block() } finally { currentRenderingInstance = prev }
    }

    /** Compares every watcher's source with its last value and calls back on a change. */
    fun flushWatchers() {
        for (round in 0 until 3) for (w in ArrayList(watchers)) w.check()
    }

    // ---- calling handlers stored in props: lambdas, KFunction references, FunctionN objects ----

    private fun arityOf(h: Any, wanted: Int): Int {
        if (h is kotlin.jvm.internal.FunctionBase<*>) return h.arity
        val has = listOf(h is Function0<*>, h is Function1<*, *>, h is Function2<*, *, *>, h is Function3<*, *, *, *>, h is Function4<*, *, *, *, *>)
        if (wanted < has.size && has[wanted]) return wanted
        for (a in (wanted - 1) downTo 0) if (a < has.size && has[a]) return a
        for (a in wanted + 1 until has.size) if (has[a]) return a
        return -1
    }

    /** Calls a handler with as many of the arguments as it takes (missing ones are null). */
    @Suppress("UNCHECKED_CAST")
    fun invokeHandler(h: Any?, vararg args: Any?): Any? {
        if (h == null) return null
        if (h is List<*>) { var r: Any? = null; for (x in ArrayList(h)) r = invokeHandler(x, *args); return r }
        val a = { i: Int -> if (i < args.size) args[i] else null }
        return when (arityOf(h, args.size)) {
            0 -> (h as Function0<Any?>)()
            1 -> (h as Function1<Any?, Any?>)(a(0))
            2 -> (h as Function2<Any?, Any?, Any?>)(a(0), a(1))
            3 -> (h as Function3<Any?, Any?, Any?, Any?>)(a(0), a(1), a(2))
            4 -> (h as Function4<Any?, Any?, Any?, Any?, Any?>)(a(0), a(1), a(2), a(3))
            else -> null
        }
    }

    fun camelize(s: String): String = Regex("-(\\w)").replace(s) { it.groupValues[1].uppercase() }
    fun capitalize(s: String): String = if (s.isEmpty()) s else s.substring(0, 1).uppercase() + s.substring(1)

    /** Template display of a value: numbers as JS prints them, null as "", objects as JSON. */
    fun display(v: Any?): String = when (v) {
        null -> ""
        is String -> v
        is Double -> if (v.isFinite() && v == Math.floor(v) && Math.abs(v) < 1e15) v.toLong().toString() else v.toString()
        is Float -> display(v.toDouble())
        is Number, is Boolean, is Char -> v.toString()
        is Ref<*> -> display(v.value)
        is List<*>, is kotlin.collections.Map<*, *>, is io.dcloud.uts.UTSJSONObject -> try { io.dcloud.uts.JSON.stringify(v) } catch (e: Exception) { v.toString() }
        else -> v.toString()
    }

    fun firstElement(n: VNode?): VNode? {
        if (n == null) return null
        if (n.type is String) return n
        for (k in n.kids) firstElement(k)?.let { return it }
        return null
    }

    // ---- instances ----

    /** Makes an instance and its proxy (the page/component object); props are set first. */
    fun createInstance(desc: CreateVueComponent, parent: ComponentInternalInstance?, rawProps: kotlin.collections.Map<String, Any?>?): ComponentInternalInstance {
        val ins = ComponentInternalInstance(desc, parent)
        setProps(ins, rawProps)
        withCurrent(ins) { ins.proxy = desc.create(ins) }
        return ins
    }

    /** setup (when the companion has one), data(), then the created hooks. */
    @Suppress("UNCHECKED_CAST")
    fun initInstance(ins: ComponentInternalInstance) {
        val proxy = ins.proxy!!
        val setup = ins.type?.setupFn
        if (setup != null) {
            val r = withCurrent(ins) { invokeHandler(setup, proxy) }
            when (r) {
                is Function0<*> -> ins.setupRender = { withCurrent(ins) { r() } }
                is kotlin.collections.Map<*, *> -> for ((k, v) in r) proxy.`$data`[k.toString()] = v
            }
        }
        withCurrent(ins) { proxy.`$data`.putAll(proxy.`data`()) }
        ins.callHook("created")
    }

    /** Fills `$props` from the vnode's props: declared props (camelised names) with defaults, the rest into `$attrs`. */
    fun setProps(ins: ComponentInternalInstance, raw: kotlin.collections.Map<String, Any?>?) {
        val given = raw ?: emptyMap()
        ins.rawProps = given
        val opts = ins.type?.propsOptions ?: emptyMap()
        val seen = HashSet<String>()
        ins.attrs.clear()
        for ((k, v) in given) {
            if (k == "key" || k == "ref") continue
            val name = if (opts.containsKey(k)) k else camelize(k)
            if (opts.containsKey(name)) {
                val isBool = opts[name]?.get("type") == "Boolean"
                ins.props[name] = if (isBool && v == "") true else v
                seen.add(name)
            } else ins.attrs[k] = v
        }
        for ((name, o) in opts) {
            if (name in seen) continue
            val d = o["default"]
            ins.props[name] = when {
                o.containsKey("default") -> if (d is Function0<*> && o["type"] != "Function") d() else d
                o["type"] == "Boolean" -> false
                else -> null
            }
        }
    }

    private fun render(ins: ComponentInternalInstance): Any? = withRendering(ins) {
        val sr = ins.setupRender
        if (sr != null) sr() else ins.proxy?.`$render`()
    }

    /** One render pass over a page (or any root instance); returns its tree. */
    fun renderRoot(root: ComponentInternalInstance): VNode {
        val pass = Pass(root)
        val node = VNode(root.type, null, null)
        node.component = root
        node.page = root
        root.vnode = node
        pass.expand(node, render(root), "")
        root.subTree = node
        for ((path, ins) in ArrayList(root.childInstances.entries)) if (path !in pass.used) { root.childInstances.remove(path); unmount(ins) }
        for (ins in pass.mounted) { ins.isMounted = true; ins.callHook("mounted") }
        if (!root.isMounted) { root.isMounted = true; root.callHook("mounted") }
        return node
    }

    fun unmount(ins: ComponentInternalInstance) {
        if (ins.isUnmounted) return
        ins.callHook("beforeUnmount")
        ins.isUnmounted = true
        watchers.removeAll { it.owner === ins }
        ins.vnode?.owner?.refs?.let { refs -> refs.entries.removeIf { it.value === ins.proxy } }
        ins.callHook("unmounted")
    }

    /** Unmounts a page with all its components. */
    fun unmountRoot(root: ComponentInternalInstance) {
        for (ins in root.childInstances.values.reversed()) unmount(ins)
        root.childInstances.clear()
        unmount(root)
    }

    private class Pass(val root: ComponentInternalInstance) {
        val used = HashSet<String>()
        val mounted = ArrayList<ComponentInternalInstance>()

        fun flatten(c: Any?, path: String, out: MutableList<Pair<VNode, String>>) {
            when (c) {
                null, Unit -> {}
                is VNode -> {
                    val p = path + (c.key?.let { "#" + it } ?: "")
                    if (c.type === Fragment) flatten(c.children, p, out) else out.add(c to p)
                }
                is List<*> -> { var i = 0; for (x in c) { flatten(x, "$path/$i", out); i++ } }
                is Array<*> -> flatten(c.toList(), path, out)
                is SlotFunction -> flatten(c.call(), path, out)
                is Function0<*> -> flatten(withRendering(null) { c() }, path, out)
                else -> out.add(_cT(display(c)) to path)
            }
        }

        fun expand(parent: VNode, content: Any?, path: String) {
            parent.kids.clear()
            val list = ArrayList<Pair<VNode, String>>()
            flatten(content, path, list)
            for ((n, p) in list) {
                n.parentNode = parent
                n.page = root
                n.path = p
                parent.kids.add(n)
                if (n.type is CreateVueComponent) mountComponent(n, p)
                else if (n.type is String) { if (n.children is String) n.kids.clear() else expand(n, n.children, p) }
                val ref = n.props?.get("ref")
                if (ref is String && n.owner != null) n.owner.refs[ref] = n.component?.proxy ?: n
            }
        }

        fun mountComponent(n: VNode, path: String) {
            val desc = n.type as CreateVueComponent
            val key = path + "@" + desc
            var ins = root.childInstances[key]
            val isNew = ins == null || ins.isUnmounted
            if (isNew) {
                ins = createInstance(desc, n.owner ?: root, n.props)
                root.childInstances[key] = ins
            } else setProps(ins!!, n.props)
            used.add(key)
            ins!!.vnode = n
            ins.slots.clear()
            n.slots?.let { for ((k, v) in it) ins.slots[k] = v }
            n.component = ins
            if (isNew) initInstance(ins)
            expand(n, render(ins), path)
            ins.subTree = n
            if (isNew) mounted.add(ins)
        }
    }
}
