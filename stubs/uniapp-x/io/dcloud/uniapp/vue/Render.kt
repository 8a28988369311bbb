// Stands in for the uni-app x runtime: the vnode creators and helpers the generated render
// functions call. A render builds a tree of VNode; VueRuntime mounts the components in it.
package io.dcloud.uniapp.vue

import io.dcloud.uniapp.runtime.UniElement
import io.dcloud.uts.Map
import io.dcloud.uts.UTSArray

/** One node of a rendered tree: an element (type is its tag), a component, text, a comment or a fragment. */
open class VNode(val type: Any?, val props: kotlin.collections.Map<String, Any?>?, var children: Any?) : UniElement {
    var slots: kotlin.collections.Map<String, Any?>? = null
    /** The instance whose render made this node (its `ref` goes into that instance's `$refs`). */
    val owner: ComponentInternalInstance? = VueRuntime.currentRenderingInstance
    /** False when v-show is false. */
    var shown = true
    // Filled when the tree is mounted:
    var parentNode: VNode? = null
    val kids = ArrayList<VNode>()
    var component: ComponentInternalInstance? = null
    var page: ComponentInternalInstance? = null
    var path = ""

    val key: Any? get() = props?.get("key")
    val isText: Boolean get() = type === TextNode
    val isComment: Boolean get() = type === Comment
    val isComponent: Boolean get() = type is CreateVueComponent
    val tag: String get() = when (type) { is String -> type; TextNode -> "#text"; Comment -> "#comment"; else -> type.toString() }
    /** Text given directly as this element's children. */
    val text: String? get() = children as? String
    override fun toString(): String = tag + (text?.let { " \"" + it + "\"" } ?: "")
    override fun takeSnapshot(options: io.dcloud.uniapp.runtime.TakeSnapshotOptions) = Snapshot.take(this, options)
}

object Fragment { override fun toString() = "Fragment" }
object TextNode { override fun toString() = "#text" }
object Comment { override fun toString() = "#comment" }
object vShow { override fun toString() = "vShow" }

fun _cE(type: Any, props: kotlin.collections.Map<String, Any?>? = null, children: Any? = null, patchFlag: Number = 0, dynamicProps: List<String>? = null, isBlock: Boolean = false): VNode =
    VNode(type, props, children)

/** A component (from resolveEasyComponent) or a built-in element named by resolveComponent. */
fun _cV(component: Any?, props: kotlin.collections.Map<String, Any?>? = null, slots: kotlin.collections.Map<String, Any?>? = null, patchFlag: Number = 0, dynamicProps: List<String>? = null, isBlock: Boolean = false): VNode {
    if (component == null) return VNode(Comment, null, "null component")
    val v = if (component is CreateVueComponent) VNode(component, props, null) else VNode(component.toString(), props, slots?.get("default"))
    v.slots = slots
    return v
}

fun _cC(text: String, isBlock: Boolean = false): VNode = VNode(Comment, null, text)
fun _cT(text: String): VNode = VNode(TextNode, null, text)

/** Display text of a value, as a template's {{ }} shows it. */
fun _tD(value: Any?): String = VueRuntime.display(value)

/** A slot's content function; it renders in the context of the instance that wrote it. */
class SlotFunction(val fn: Any, val owner: ComponentInternalInstance?) : () -> Any? {
    override fun invoke(): Any? = call()
    fun call(vararg args: Any?): Any? = VueRuntime.withRendering(owner) { VueRuntime.invokeHandler(fn, *args) }
}

fun withSlotCtx(fn: () -> Any?): Any = SlotFunction(fn, VueRuntime.currentRenderingInstance)

/** Renders a slot given to a component (`$slots`), or the fallback when there is none. */
fun renderSlot(slots: kotlin.collections.Map<String, Any?>, name: String, props: Any? = null, fallback: (() -> Any?)? = null): Any? {
    val s = slots[name]
    return when (s) {
        is SlotFunction -> if (props == null) s.call() else s.call(props)
        null -> fallback?.invoke()
        else -> VueRuntime.invokeHandler(s, props)
    }
}

fun resolveEasyComponent(name: String, component: CreateVueComponent): Any {
    if (component.name == null) component.name = name
    return component
}

/** Built-ins ("checkbox", "checkbox-group", "form", ...) are rendered as elements of that tag. */
fun resolveComponent(name: String): Any = VueRuntime.globalComponents[name] ?: name

fun withDirectives(vnode: VNode, directives: UTSArray<*>): VNode {
    for (d in directives) {
        val l = d as? List<*> ?: continue
        if (l.isNotEmpty() && l[0] === vShow) vnode.shown = io.dcloud.uniapp.vue.shared.isTrue(if (l.size > 1) l[1] else null)
    }
    return vnode
}

object RenderHelpers {
    fun <T> renderList(source: UTSArray<T>?, render: (T, Number, Number, Any?) -> Any?): UTSArray<Any?> {
        val out = UTSArray<Any?>()
        var i = 0
        if (source != null) for (item in source) { out.add(render(item, i, i, null)); i++ }
        return out
    }
}

/** Normalises declared props: name -> options map with "type", "required", "default". */
fun _nP(props: kotlin.collections.Map<String, Any?>): Map<String, Map<String, Any?>> {
    val out = Map<String, Map<String, Any?>>()
    for ((k, v) in props) {
        val o = Map<String, Any?>()
        when (v) {
            is kotlin.collections.Map<*, *> -> for ((a, b) in v) o[a.toString()] = b
            null -> {}
            else -> o["type"] = v
        }
        out[k] = o
    }
    return out
}
fun normalizePropsOptions(props: kotlin.collections.Map<String, Any?>): Map<String, Map<String, Any?>> = _nP(props)

/** Pads a style declaration block under the "" selector context. */
fun <V> _pS(decls: Map<String, V>): Map<String, Map<String, V>> {
    val out = Map<String, Map<String, V>>()
    out[""] = decls
    return out
}
fun <V> padStyleMapOf(decls: Map<String, V>): Map<String, Map<String, V>> = _pS(decls)

/** Merges style tables (later tables win per class). Styles are not drawn; the merge is kept simple. */
@Suppress("UNCHECKED_CAST")
fun <T> _nCS(styles: UTSArray<*>, parentStyles: UTSArray<*>? = null): T {
    val out = Map<Any?, Any?>()
    for (list in listOfNotNull(parentStyles, styles)) for (s in list) if (s is kotlin.collections.Map<*, *>) out.putAll(s)
    return out as T
}
