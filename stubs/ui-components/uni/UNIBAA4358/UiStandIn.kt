// Shared base of the stand-ins in this folder for third-party UI components (FirstUI fui-*,
// lime l-popup / l-dialog / l-icon, yq-update-x): reading props, rendering slots, emitting,
// and passing a click listener the parent put on the component to its root element.
package uni.UNIBAA4358

import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.VueComponent
import io.dcloud.uniapp.vue.VueRuntime
import io.dcloud.uniapp.vue.renderSlot
import io.dcloud.uniapp.vue.shared.isTrue
import io.dcloud.uts.Map
import io.dcloud.uts._uM

abstract class UiStandIn(__ins: ComponentInternalInstance) : VueComponent(__ins) {
    fun str(name: String): String = VueRuntime.display(`$props`[name])
    fun flag(name: String): Boolean = isTrue(`$props`[name])
    fun slot(name: String = "default"): Any? = renderSlot(`$slots`, name)
    fun hasSlot(name: String = "default"): Boolean = `$slots`[name] != null
    fun listens(event: String): Boolean = `$`.rawProps["on" + VueRuntime.capitalize(VueRuntime.camelize(event))] != null
    /** Props of the root element: the parent's click listener (when not declared as an emit), then the given ones. */
    fun root(vararg p: Pair<String, Any?>): Map<String, Any?> {
        val m = _uM<String, Any?>()
        `$attrs`["onClick"]?.let { m["onClick"] = it }
        for ((k, v) in p) m[k] = v
        return m
    }
}

/** A prop declaration: its type and default. */
internal fun prop(type: String, default: Any? = null): Map<String, Any?> = if (default == null) _uM("type" to type) else _uM("type" to type, "default" to default)
