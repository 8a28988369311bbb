// Stands in for the uni-app x runtime: the shared helpers the render functions call
// (style and class normalisation, truthiness).
package io.dcloud.uniapp.vue.shared

import io.dcloud.uts.Map

/** JS truthiness: null, false, 0, NaN and "" are false. */
fun isTrue(v: Any?): Boolean = when (v) {
    null -> false
    is Boolean -> v
    is String -> v.isNotEmpty()
    is Number -> { val d = v.toDouble(); d != 0.0 && !d.isNaN() }
    is io.dcloud.uniapp.vue.Ref<*> -> isTrue(v.value)
    else -> true
}

/** A map style; this overload lets an empty `_nS(_uM())` take its types from here. */
fun _nS(style: kotlin.collections.Map<String, Any?>): Any = _nS(style as Any?)

/** Normalises a style (a map, a "a: b; c: d" string, or an array of both) into one map. */
fun _nS(style: Any?): Any {
    val out = Map<String, Any?>()
    fun add(s: Any?) {
        when (s) {
            null -> {}
            is String -> for (decl in s.split(";")) {
                val i = decl.indexOf(':')
                if (i > 0) out[decl.substring(0, i).trim()] = decl.substring(i + 1).trim()
            }
            is kotlin.collections.Map<*, *> -> for ((k, v) in s) out[k.toString()] = v
            is List<*> -> for (x in s) add(x)
        }
    }
    add(style)
    return out
}

/** Normalises a class value (a string, a map of class to flag, or an array of both) into one string. */
fun _nC(cls: Any?): String {
    val out = ArrayList<String>()
    fun add(c: Any?) {
        when (c) {
            null -> {}
            is String -> if (c.isNotBlank()) out.add(c.trim())
            is kotlin.collections.Map<*, *> -> for ((k, v) in c) if (isTrue(v)) out.add(k.toString())
            is List<*> -> for (x in c) add(x)
        }
    }
    add(cls)
    return out.joinToString(" ")
}
