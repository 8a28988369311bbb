// Stands in for the uni-app x runtime (io.dcloud.uts): the dynamic JSON object and object bases.
// Written from the callers in this project; not the framework maker's code.
@file:Suppress("UNCHECKED_CAST")

package io.dcloud.uts

import java.lang.reflect.Field
import java.lang.reflect.Modifier
import java.util.concurrent.ConcurrentHashMap

/** Marker put on properties and constructor parameters of typed objects. */
@Retention(AnnotationRetention.RUNTIME)
annotation class JsonNotNull

/** Base of typed option and data classes. Its fields are its JSON entries (see JSON). */
open class UTSObject()

/**
 * The dynamic JSON object.
 *
 * A subclass's Kotlin properties ARE its entries: get/set by key read and write the declared
 * fields (found by reflection on the class and its superclasses up to UTSJSONObject); any
 * other key lives in a backing LinkedHashMap. Entries are listed fields first (base class
 * first, in declaration order), then the map's keys in insertion order. Two property names
 * stand for header names: `Content_Type` is the entry "Content-Type".
 */
open class UTSJSONObject() {

    // Created on first use, so an instance made without running constructors still works.
    @Transient private var utsExtra: LinkedHashMap<String, Any?>? = null

    private fun extra(): LinkedHashMap<String, Any?> = utsExtra ?: LinkedHashMap<String, Any?>().also { utsExtra = it }

    private fun fieldFor(key: String): Field? {
        val fields = UTSReflect.jsonFields(javaClass)
        return fields[key] ?: UTSReflect.KEY_ALIASES_REVERSE[key]?.let { fields[it] }
    }

    operator fun get(key: String): Any? {
        val f = fieldFor(key)
        if (f != null) return f.get(this)
        return utsExtra?.get(key)
    }

    operator fun set(key: String, value: Any?) {
        val f = fieldFor(key)
        if (f != null) {
            UTSReflect.setField(this, f, value)
            return
        }
        extra()[key] = value
    }

    fun hasKey(key: String): Boolean = fieldFor(key) != null || (utsExtra?.containsKey(key) ?: false)

    /** Removes an entry kept in the map (declared properties are set to null where possible). */
    fun delete(key: String) {
        val f = fieldFor(key)
        if (f != null) UTSReflect.setField(this, f, null) else utsExtra?.remove(key)
    }

    fun getAny(key: String): Any? = get(key)

    fun getString(key: String): String? = when (val v = get(key)) {
        null -> null
        is String -> v
        is Number, is Boolean -> jsText(v)
        else -> null
    }

    fun getNumber(key: String): Number? = when (val v = get(key)) {
        is Number -> v
        is String -> UTSNumber.from(v).takeIf { !(it is Double && it.isNaN()) }
        else -> null
    }

    fun getBoolean(key: String): Boolean? = get(key) as? Boolean

    fun getJSON(key: String): UTSJSONObject? = when (val v = get(key)) {
        is UTSJSONObject -> v
        is kotlin.collections.Map<*, *> -> UTSJSONObject().also { o -> v.forEach { (k, x) -> o[k.toString()] = x } }
        else -> null
    }

    fun getArray(key: String): UTSArray<Any?>? = when (val v = get(key)) {
        is UTSArray<*> -> v as UTSArray<Any?>
        is Iterable<*> -> UTSArray<Any?>().also { a -> v.forEach { a.add(it) } }
        else -> null
    }

    /** Object.assign(this, other): copies the entries of a JSON object, map or typed object. */
    fun assign(other: Any?): UTSJSONObject {
        val entries = JSON.entriesOf(other) ?: return this
        for ((k, v) in entries) this[k] = v
        return this
    }

    fun toUTSObject(): UTSJSONObject = this

    /** The entries by JSON key (declared properties, then map entries). Used by JSON and requests. */
    fun toMap(): LinkedHashMap<String, Any?> {
        val out = LinkedHashMap<String, Any?>()
        for ((name, f) in UTSReflect.jsonFields(javaClass)) {
            out[UTSReflect.KEY_ALIASES[name] ?: name] = f.get(this)
        }
        utsExtra?.let { out.putAll(it) }
        return out
    }

    override fun toString(): String = try { JSON.stringify(this) } catch (e: RuntimeException) { "[object Object]" }

    companion object {
        fun keys(obj: UTSJSONObject): UTSArray<String> {
            val out = UTSArray<String>()
            out.addAll(obj.toMap().keys)
            return out
        }
    }
}

/** { "k": v, ... } */
fun _uO(vararg pairs: Pair<String, Any?>): UTSJSONObject {
    val o = UTSJSONObject()
    for ((k, v) in pairs) o[k] = v
    return o
}

/** Field reflection shared by UTSJSONObject and JSON. */
internal object UTSReflect {
    val KEY_ALIASES: kotlin.collections.Map<String, String> = mapOf("Content_Type" to "Content-Type")
    val KEY_ALIASES_REVERSE: kotlin.collections.Map<String, String> = KEY_ALIASES.entries.associate { (k, v) -> v to k }

    private val jsonFieldCache = ConcurrentHashMap<Class<*>, LinkedHashMap<String, Field>>()
    private val plainFieldCache = ConcurrentHashMap<Class<*>, LinkedHashMap<String, Field>>()

    /** Declared properties of a UTSJSONObject subclass, base class first, by property name. */
    fun jsonFields(cls: Class<*>): LinkedHashMap<String, Field> =
        jsonFieldCache.getOrPut(cls) { collect(cls, UTSJSONObject::class.java) }

    /** Instance fields of any class, up to Object. */
    fun plainFields(cls: Class<*>): LinkedHashMap<String, Field> =
        plainFieldCache.getOrPut(cls) { collect(cls, Any::class.java) }

    private fun collect(cls: Class<*>, stop: Class<*>): LinkedHashMap<String, Field> {
        val chain = ArrayList<Class<*>>()
        var c: Class<*>? = cls
        while (c != null && c != stop && c != Any::class.java) { chain.add(c); c = c.superclass }
        val out = LinkedHashMap<String, Field>()
        for (k in chain.asReversed()) {
            for (f in k.declaredFields) {
                if (Modifier.isStatic(f.modifiers) || Modifier.isTransient(f.modifiers) || f.isSynthetic) continue
                val n = f.name
                if (n.contains('$') || n.startsWith("__v_")) continue
                try { f.isAccessible = true } catch (e: RuntimeException) { continue }
                out[n] = f   // a redeclared (overridden) property keeps its first position
            }
        }
        return out
    }

    fun setField(target: Any, f: Field, value: Any?) {
        try {
            f.set(target, coerce(value, f))
        } catch (e: IllegalArgumentException) {
            System.err.println("UTSJSONObject: cannot set ${f.name} (${f.type.name}) to ${value?.javaClass?.name}: ${e.message}")
        }
    }

    private fun coerce(value: Any?, f: Field): Any? {
        val t = f.type
        if (value == null) {
            return when (t) {
                java.lang.Boolean.TYPE -> false
                Integer.TYPE, java.lang.Long.TYPE, java.lang.Double.TYPE, java.lang.Float.TYPE,
                java.lang.Short.TYPE, java.lang.Byte.TYPE -> JSON.convert(0, t)
                else -> null
            }
        }
        return JSON.convert(value, f.genericType)
    }
}
