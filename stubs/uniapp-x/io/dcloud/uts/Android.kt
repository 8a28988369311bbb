// Stands in for the uni-app x runtime (io.dcloud.uts): the Android bridge object.
// Written from the callers in this project; not the framework maker's code.
package io.dcloud.uts

import android.app.Activity
import android.content.Context
import java.lang.reflect.Type
import kotlin.reflect.javaType
import kotlin.reflect.typeOf

object UTSAndroid {
    /** Set by the host; when null, the running Application (ActivityThread.currentApplication()). */
    @JvmStatic var hostContext: Context? = null

    /** Set by the host: the activity the app runs in. */
    @JvmStatic var hostActivity: Activity? = null

    fun getAppContext(): Context? = hostContext ?: currentApplication()

    fun getUniActivity(): Activity? = hostActivity

    private fun currentApplication(): Context? = try {
        Class.forName("android.app.ActivityThread").getMethod("currentApplication").invoke(null) as Context?
    } catch (e: Throwable) {
        null
    }

    /** JS typeof: "string", "number", "boolean", "function", "object" (null included). */
    fun `typeof`(value: Any?): String = when (value) {
        is String, is Char -> "string"
        is Number -> "number"
        is Boolean -> "boolean"
        is Function<*> -> "function"
        else -> "object"
    }

    /** Device pixels to CSS px (divided by the display density; 1 without a context). */
    fun devicePX2px(px: Number): Number {
        val density = try { getAppContext()?.resources?.displayMetrics?.density ?: 1f } catch (e: Throwable) { 1f }
        if (density == 1f || density <= 0f) return px
        return integralOrDouble(px.toDouble() / density.toDouble())
    }

    fun px2devicePX(px: Number): Number {
        val density = try { getAppContext()?.resources?.displayMetrics?.density ?: 1f } catch (e: Throwable) { 1f }
        return integralOrDouble(px.toDouble() * density.toDouble())
    }

    @OptIn(ExperimentalStdlibApi::class)
    inline fun <reified T> getGenericType(): Type = typeOf<T>().javaType

    inline fun <reified T> getGenericClassName(): String = classNameOf(getGenericType<T>())

    /** The name of a type's raw class, e.g. "io.dcloud.uts.UTSJSONObject". */
    fun classNameOf(type: Type): String = when (type) {
        is Class<*> -> type.name
        is java.lang.reflect.ParameterizedType -> classNameOf(type.rawType)
        is java.lang.reflect.WildcardType -> classNameOf(type.upperBounds.firstOrNull() ?: Any::class.java)
        else -> type.typeName
    }
}
