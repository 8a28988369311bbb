// Stands in for the uni-app x runtime (io.dcloud.uts.component): the base of a native component
// (an Android View wrapped as a page element). Written from the callers; not the maker's code.
@file:Suppress("UNCHECKED_CAST")

package io.dcloud.uts.component

import android.content.Context
import android.view.View
import io.dcloud.uts.Map
import io.dcloud.uts.UTSAndroid

/** A size given to and returned from NVMeasure. */
open class UTSSize(var width: Number = 0, var height: Number = 0)

/** How the width and height in NVMeasure are constrained (0 undefined, 1 exactly, 2 at most). */
open class UTSMeasureMode(var widthMode: Number = 0, var heightMode: Number = 0)

/**
 * A native component. The host (the renderer) creates it with the page proxy and the
 * component data it has (typed loosely here), then calls [load] once, [updateProps] when
 * attributes change, [updateStyles] with the element's style, and [layouted] after layout.
 */
abstract class UTSComponent<V : View>(val proxy: Any?, val componentData: Any?) {

    /** The Android context the view is made in: the app's activity, else the application. */
    open val `$androidContext`: Context?
        get() = UTSAndroid.getUniActivity() ?: UTSAndroid.getAppContext()

    /** The native view, once [load] has made it. */
    var `$el`: V? = null
        private set

    private val watchers = LinkedHashMap<String, MutableList<(Any?, Any?) -> Unit>>()

    abstract fun NVLoad(): V
    open fun NVLoaded() {}
    open fun NVLayouted() {}
    open fun NVUpdateStyles(styles: Map<String, Any?>) {}
    open fun NVMeasure(size: UTSSize, mode: UTSMeasureMode): UTSSize = size
    open fun NVBeforeUnload() {}
    open fun NVUnloaded() {}
    open fun `$init`() {}

    /** Calls [callback] with (new, old) whenever the property [name] changes through [updateProps]. */
    fun <T> `$watch`(name: String, callback: (value: T, oldValue: T) -> Unit) {
        watchers.getOrPut(name) { ArrayList() }.add { v, o -> callback(v as T, o as T) }
    }

    /** Makes the view (NVLoad), then runs `$init` and NVLoaded. Returns the view. */
    fun load(): V {
        `$el`?.let { return it }
        val v = NVLoad()
        `$el` = v
        `$init`()
        NVLoaded()
        return v
    }

    /** Sets the component's properties (its Kotlin vars, by name) and fires the watchers of those that change. */
    fun updateProps(props: kotlin.collections.Map<String, Any?>) {
        for ((name, value) in props) {
            val f = findField(name) ?: continue
            val old = f.get(this)
            if (old == value) continue
            try { f.set(this, value) } catch (e: IllegalArgumentException) { continue }
            watchers[name]?.forEach { it(value, old) }
        }
    }

    fun updateStyles(styles: Map<String, Any?>) = NVUpdateStyles(styles)

    fun layouted() = NVLayouted()

    private fun findField(name: String): java.lang.reflect.Field? {
        var c: Class<*>? = javaClass
        while (c != null && c != UTSComponent::class.java) {
            try {
                return c.getDeclaredField(name).also { it.isAccessible = true }
            } catch (e: NoSuchFieldException) {
            }
            c = c.superclass
        }
        return null
    }
}
