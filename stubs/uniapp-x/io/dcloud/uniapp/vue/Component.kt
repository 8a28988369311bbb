// Stands in for the uni-app x runtime: components (VueComponent, the internal instance, the
// CreateVueComponent descriptor) and the Vue lifecycle hooks.
package io.dcloud.uniapp.vue

import io.dcloud.uts.Map
import io.dcloud.uts.UTSArray

/** What the runtime keeps for one mounted component or page. */
open class ComponentInternalInstance(val type: CreateVueComponent?, val parent: ComponentInternalInstance?) {
    var renderCache: UTSArray<Any?> = UTSArray()
    var proxy: VueComponent? = null
    val props: Map<String, Any?> = Map()
    val attrs: Map<String, Any?> = Map()
    val refs: Map<String, Any?> = Map()
    var slots: Map<String, Any?> = Map()
    /** The props exactly as the parent's vnode gave them, listeners included. */
    var rawProps: kotlin.collections.Map<String, Any?> = emptyMap()
    var vnode: VNode? = null
    /** The rendered tree below this instance (for a page: the whole page). */
    var subTree: VNode? = null
    var setupRender: (() -> Any?)? = null
    var isMounted = false
    var isUnmounted = false
    val hooks = HashMap<String, MutableList<Any>>()
    /** For a page: its components by tree position, and the state of its built-in elements. */
    val childInstances = LinkedHashMap<String, ComponentInternalInstance>()
    val elementState = HashMap<String, Any?>()

    fun addHook(name: String, hook: Any) { hooks.getOrPut(name) { ArrayList() }.add(hook) }
    fun callHook(name: String, vararg args: Any?) {
        val list = hooks[name] ?: return
        // A hook that throws is reported and the others still run, as the app would go on.
        VueRuntime.withCurrent(this) {
            for (h in ArrayList(list)) try { VueRuntime.invokeHandler(h, *args) } catch (e: Exception) {
                System.err.println("Error in $name hook of ${type ?: "app"}:"); e.printStackTrace()
            }
        }
    }
}

/**
 * Base of every page and component. `$data` holds the fields of `data()`, `$props` the declared
 * props (defaults filled in), both as maps the generated `by` delegates read and write.
 */
open class VueComponent(__ins: ComponentInternalInstance) {
    val `$`: ComponentInternalInstance = __ins
    val `$data`: Map<String, Any?> = Map()
    val `$props`: Map<String, Any?> = __ins.props
    val `$attrs`: Map<String, Any?> get() = `$`.attrs
    val `$slots`: Map<String, Any?> get() = `$`.slots
    val `$refs`: Map<String, Any?> get() = `$`.refs
    /** The first element this component rendered. */
    val `$el`: VNode? get() = VueRuntime.firstElement(`$`.subTree)
    /** App-wide locale, e.g. "zh-CN". */
    val `$locale`: Ref<String> get() = localeRef

    open fun `$render`(): Any? = null
    open fun `data`(): Map<String, Any?> = Map()

    /** Calls the parent's listener: "x" -> onX, "key-up" -> onKeyUp, "update:modelValue" -> onUpdate:modelValue. */
    open fun `$emit`(event: String, vararg args: Any?) {
        val raw = `$`.rawProps
        val h = raw["on" + VueRuntime.capitalize(VueRuntime.camelize(event))] ?: raw["on" + VueRuntime.capitalize(event)]
        VueRuntime.invokeHandler(h, *args)
    }

    /** i18n: the app's lookup for the current locale, else the key itself. */
    open fun `$t`(key: String): String = i18n?.invoke(localeRef.value, key) ?: key

    open fun `$nextTick`(cb: (() -> Unit)? = null) { if (cb != null) io.dcloud.uts.setTimeout(cb, 0) }

    companion object {
        /** Set by the app: (locale, key) -> message, null when the key is unknown. */
        var i18n: ((String, String) -> String?)? = null
        val localeRef: Ref<String> = Ref("zh-CN")
        var locale: String
            get() = localeRef.value
            set(v) { localeRef.value = v }
    }
}

/**
 * Describes a page or component for the runtime. The app writes one per class, e.g.
 *   val GenPagesMineMineClass = CreateVueComponent(GenPagesMineMine::class.java)
 * The factory and the companion (props, emits, setup) are found by reflection when not given:
 *   CreateVueComponent(GenX::class.java, fun(): Any = GenX, fun(ins: ComponentInternalInstance): VueComponent = GenX(ins))
 * A page's class takes (ComponentInternalInstance, String?), a component's (ComponentInternalInstance).
 */
open class CreateVueComponent(
    val type: Class<*>? = null,
    companion: (() -> Any?)? = null,
    factory: ((ComponentInternalInstance) -> VueComponent)? = null,
    var name: String? = null,
    props: kotlin.collections.Map<String, Any?>? = null,
    setup: Any? = null
) {
    private val companionFn = companion
    private val factoryFn = factory
    private val givenProps = props
    private val givenSetup = setup

    val companionObject: Any? by lazy {
        companionFn?.invoke() ?: try { type?.getField("Companion")?.get(null) } catch (e: Exception) { null }
    }

    private fun companionMember(name: String): Any? {
        val c = companionObject ?: return null
        return try { c.javaClass.getMethod("get" + VueRuntime.capitalize(name)).invoke(c) } catch (e: Exception) { null }
    }

    /** Declared props: name -> options ("type", "required", "default"). */
    val propsOptions: kotlin.collections.Map<String, kotlin.collections.Map<String, Any?>> by lazy {
        @Suppress("UNCHECKED_CAST")
        _nP((givenProps ?: companionMember("props") as? kotlin.collections.Map<String, Any?>) ?: emptyMap<String, Any?>())
    }

    /** The companion's `setup` (a function of the instance returning its render function), if any. */
    val setupFn: Any? by lazy { givenSetup ?: companionMember("setup") }

    fun create(ins: ComponentInternalInstance): VueComponent {
        factoryFn?.let { return it(ins) }
        val t = type ?: throw IllegalStateException("CreateVueComponent without type or factory")
        for (c in t.constructors) {
            val p = c.parameterTypes
            if (p.size == 2 && p[0] == ComponentInternalInstance::class.java && p[1] == String::class.java) return c.newInstance(ins, null) as VueComponent
            if (p.size == 1 && p[0] == ComponentInternalInstance::class.java) return c.newInstance(ins) as VueComponent
        }
        throw IllegalStateException("no (ComponentInternalInstance[, String?]) constructor in " + t.name)
    }

    override fun toString(): String = name ?: type?.simpleName ?: "component"
}

fun getCurrentInstance(): ComponentInternalInstance? = VueRuntime.currentInstance

private fun addHookTo(name: String, hook: Any, target: ComponentInternalInstance?) {
    (target ?: VueRuntime.currentInstance)?.addHook(name, hook)
}
fun onCreated(hook: () -> Unit, target: ComponentInternalInstance? = null) = addHookTo("created", hook, target)
fun onBeforeMount(hook: () -> Unit, target: ComponentInternalInstance? = null) = addHookTo("beforeMount", hook, target)
fun onMounted(hook: () -> Unit, target: ComponentInternalInstance? = null) = addHookTo("mounted", hook, target)
fun onBeforeUnmount(hook: () -> Unit, target: ComponentInternalInstance? = null) = addHookTo("beforeUnmount", hook, target)
fun onUnmounted(hook: () -> Unit, target: ComponentInternalInstance? = null) = addHookTo("unmounted", hook, target)
