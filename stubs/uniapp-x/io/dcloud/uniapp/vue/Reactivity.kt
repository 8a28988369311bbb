// Stands in for the uni-app x runtime: the Vue reactivity surface (ref, computed, watch, reactive
// wrappers). There is no dependency tracking: the screen is re-rendered from current state each time
// it is shown, and watchers are compared after every driver step (VueRuntime.flushWatchers).
package io.dcloud.uniapp.vue

open class Ref<T>(value: T) {
    open var value: T = value
    override fun toString(): String = "Ref(" + value + ")"
}

/** A computed value is worked out again on every read, so it is always current. */
open class ComputedRef<T>(private val getter: () -> T, private val setter: ((T) -> Unit)? = null) : Ref<T>(getter()) {
    override var value: T
        get() = getter()
        set(v) { setter?.invoke(v) }
}

fun <T> ref(value: T): Ref<T> = Ref(value)
fun <T> shallowRef(value: T): Ref<T> = Ref(value)
fun <T> computed(getter: () -> T): ComputedRef<T> = ComputedRef(getter)
fun <T> reactive(value: T): T = value
fun <T> unref(r: Ref<T>): T = r.value
/** A plain value passes through unchanged. */
fun <T> unref(v: T): T = v
fun isRef(v: Any?): Boolean = v is Ref<*>
fun <T> toRaw(v: T): T = v

/** Writes value into the ref (unwrapping a Ref given as the value) and returns the ref. */
@Suppress("UNCHECKED_CAST")
fun <T> trySetRefValue(ref: Ref<T>, value: Any?): Ref<T> {
    ref.value = (if (value is Ref<*>) value.value else value) as T
    return ref
}

/** Tracked read of a reactive wrapper: the value as it is. */
fun <T> _tRG(raw: Any, key: String, value: T, isReadonly: Boolean, isShallow: Boolean): T = value

/** Write notification of a reactive wrapper: nothing to do, the next render reads current state. */
fun <T> _tRS(raw: Any, key: String, oldValue: T, newValue: T) {}

/** Base of the reactive data classes; they build their wrapper in __v_create. */
abstract class UTSReactiveObject {
    abstract fun __v_create(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): UTSReactiveObject
}

/** The generated XxxReactiveObject wrappers implement this. */
interface IUTSReactive<T> {
    var __v_raw: T
    var __v_isReadonly: Boolean
    var __v_isShallow: Boolean
    var __v_skip: Boolean
    fun __v_clone(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): IUTSReactive<T>
    /** A readonly wrapper drops writes silently. */
    fun __v_canSet(key: String): Boolean = !__v_isReadonly
    fun toJSON(): Any? = __v_raw
    fun toLog(): Any? = __v_raw
    fun toLogV2Simple(): Any? = __v_raw
}

class WatchOptions(var immediate: Boolean? = null, var deep: Boolean? = null)

/** A watcher compares its source after every driver step and calls back when the value changed. */
class Watcher(val getter: () -> Any?, val cb: (Any?, Any?) -> Unit, val owner: ComponentInternalInstance?) {
    var last: Any? = snapshot(getter())
    var stopped = false
    fun check() {
        if (stopped) return
        val now = getter()
        val snap = snapshot(now)
        if (snap != last) { val old = last; last = snap; cb(now, old) }
    }
    companion object {
        // Lists and maps are copied so that changes made in place are seen too.
        fun snapshot(v: Any?): Any? = when (v) {
            is List<*> -> ArrayList(v)
            is kotlin.collections.Map<*, *> -> LinkedHashMap(v)
            else -> v
        }
    }
}

@Suppress("UNCHECKED_CAST")
private fun <T> addWatch(getter: () -> T, cb: (T, T) -> Unit, options: WatchOptions?): () -> Unit {
    val w = Watcher(getter, { n, o -> cb(n as T, o as T) }, VueRuntime.currentInstance)
    VueRuntime.watchers.add(w)
    if (options?.immediate == true) cb(getter(), getter())
    return { w.stopped = true; VueRuntime.watchers.remove(w) }
}

fun <T> watch(source: Ref<T>, cb: (T, T) -> Unit, options: WatchOptions? = null): () -> Unit = addWatch({ source.value }, cb, options)
fun <T> watch(source: () -> T, cb: (T, T) -> Unit, options: WatchOptions? = null): () -> Unit = addWatch(source, cb, options)
