// Stands in for the uni-app x runtime (io.dcloud.uts): JSON, backed by Gson.
// Written from the callers in this project; not the framework maker's code.
@file:Suppress("UNCHECKED_CAST")

package io.dcloud.uts

import com.google.gson.GsonBuilder
import com.google.gson.JsonArray
import com.google.gson.JsonElement
import com.google.gson.JsonNull
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.google.gson.JsonPrimitive
import com.google.gson.internal.LazilyParsedNumber
import java.lang.reflect.GenericArrayType
import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type
import java.lang.reflect.TypeVariable
import java.lang.reflect.WildcardType
import java.util.IdentityHashMap
import kotlin.reflect.javaType
import kotlin.reflect.typeOf

/**
 * JSON.stringify / JSON.parse.
 *
 * stringify writes UTSJSONObject (its declared properties and its map entries), UTSArray and
 * other lists and arrays, Maps (as objects), and typed objects (their fields; a public no-arg
 * `toJSON()` is honoured, a reactive wrapper is written as its `__v_raw`). Numbers are written
 * as JS writes them (1, not 1.0); function-valued entries are left out; nulls are kept.
 *
 * parse gives UTSJSONObject for objects, UTSArray<Any?> for arrays, String, Boolean, and
 * numbers as Int (integral and within Int), Long (integral, beyond Int, written without a
 * fraction or exponent, so big ids stay exact) or Double (everything else). It gives null
 * on malformed text. parse<T> converts the result to T (typed classes are filled field by field).
 */
object JSON {
    private val gson = GsonBuilder().serializeNulls().disableHtmlEscaping().create()

    fun stringify(value: Any?): String = gson.toJson(toTree(value, IdentityHashMap()))

    @JvmName("parseAny")
    fun parse(text: String): Any? = try {
        fromTree(JsonParser.parseString(text))
    } catch (e: RuntimeException) {
        null
    }

    @OptIn(ExperimentalStdlibApi::class)
    @JvmName("parseTyped")
    inline fun <reified T> parse(text: String): T = parseType(text, typeOf<T>().javaType) as T

    fun parseType(text: String, type: Type): Any? = convert(parse(text), type)

    fun parseObject(text: String): UTSJSONObject? = parse(text) as? UTSJSONObject

    fun parseArray(text: String): UTSArray<Any?>? = parse(text) as? UTSArray<Any?>

    // ---- writing ----

    private fun numberTree(n: Number): JsonElement {
        if (n.isIntegralNumber()) return JsonPrimitive(n.toLong())
        val d = n.toDouble()
        if (d.isNaN() || d.isInfinite()) return JsonNull.INSTANCE
        return JsonPrimitive(LazilyParsedNumber(jsNumberToString(d)))
    }

    private fun isFunction(v: Any?): Boolean = v is Function<*>

    private fun toTree(value: Any?, seen: IdentityHashMap<Any, Boolean>): JsonElement {
        when (value) {
            null -> return JsonNull.INSTANCE
            is JsonElement -> return value
            is String -> return JsonPrimitive(value)
            is Char -> return JsonPrimitive(value.toString())
            is Boolean -> return JsonPrimitive(value)
            is Number -> return numberTree(value)
            is Enum<*> -> return JsonPrimitive(value.name)
            is Date -> return JsonPrimitive(value.toISOString())
            is Function<*> -> return JsonNull.INSTANCE
        }
        val v = value!!
        if (seen.containsKey(v)) throw UTSError("Converting circular structure to JSON")
        seen[v] = true
        try {
            when (v) {
                is UTSJSONObject -> return objectTree(v.toMap(), seen)
                is kotlin.collections.Map<*, *> -> return objectTree(v.entries.associate { (k, x) -> jsText(k) to x }, seen)
                is Iterable<*> -> return JsonArray().also { a -> v.forEach { a.add(toTree(it, seen)) } }
                is Array<*> -> return JsonArray().also { a -> v.forEach { a.add(toTree(it, seen)) } }
                is IntArray -> return JsonArray().also { a -> v.forEach { a.add(it) } }
                is LongArray -> return JsonArray().also { a -> v.forEach { a.add(it) } }
                is DoubleArray -> return JsonArray().also { a -> v.forEach { a.add(numberTree(it)) } }
                is ByteArray -> return JsonArray().also { a -> v.forEach { a.add(it) } }
            }
            val custom = customJson(v)
            if (custom !== NONE) return toTree(custom, seen)
            if (isPlatformClass(v.javaClass)) return JsonPrimitive(v.toString())
            return objectTree(entriesOfTyped(v), seen)
        } finally {
            seen.remove(v)
        }
    }

    private fun objectTree(entries: kotlin.collections.Map<String, Any?>, seen: IdentityHashMap<Any, Boolean>): JsonObject {
        val o = JsonObject()
        for ((k, x) in entries) {
            if (isFunction(x)) continue
            o.add(k, toTree(x, seen))
        }
        return o
    }

    private val NONE = Any()

    /** Platform objects (a Context, a View, ...) are written as their text, not field by field. */
    private fun isPlatformClass(c: Class<*>): Boolean {
        val n = c.name
        return n.startsWith("java.") || n.startsWith("javax.") || n.startsWith("android.") ||
            n.startsWith("androidx.") || n.startsWith("kotlin.") || n.startsWith("sun.") || n.startsWith("com.google.")
    }

    /** toJSON() of the class itself, or the raw object behind a reactive wrapper. */
    private fun customJson(v: Any): Any? {
        try {
            val m = v.javaClass.getMethod("toJSON")
            if (m.parameterCount == 0 && m.declaringClass != Any::class.java && !m.declaringClass.isInterface) {
                val r = m.invoke(v)
                if (r !== v) return r
            }
        } catch (e: NoSuchMethodException) {
        } catch (e: ReflectiveOperationException) {
        }
        var c: Class<*>? = v.javaClass
        while (c != null && c != Any::class.java) {
            try {
                val f = c.getDeclaredField("__v_raw")
                f.isAccessible = true
                val raw = f.get(v)
                if (raw != null && raw !== v) return raw
            } catch (e: NoSuchFieldException) {
            } catch (e: ReflectiveOperationException) {
            } catch (e: RuntimeException) {
            }
            c = c.superclass
        }
        return NONE
    }

    private fun entriesOfTyped(v: Any): kotlin.collections.Map<String, Any?> {
        val out = LinkedHashMap<String, Any?>()
        for ((name, f) in UTSReflect.plainFields(v.javaClass)) {
            out[UTSReflect.KEY_ALIASES[name] ?: name] = try { f.get(v) } catch (e: ReflectiveOperationException) { null }
        }
        return out
    }

    /** The entries of a JSON object, a map or a typed object; null for scalars and arrays. */
    fun entriesOf(value: Any?): kotlin.collections.Map<String, Any?>? = when (value) {
        null, is String, is Number, is Boolean, is Char, is Iterable<*>, is Array<*>, is Function<*> -> null
        is UTSJSONObject -> value.toMap()
        is kotlin.collections.Map<*, *> -> value.entries.associate { (k, x) -> jsText(k) to x }
        else -> {
            val custom = customJson(value)
            if (custom !== NONE) entriesOf(custom) else entriesOfTyped(value)
        }
    }

    // ---- reading ----

    private fun fromTree(e: JsonElement): Any? = when {
        e.isJsonNull -> null
        e.isJsonObject -> {
            val o = UTSJSONObject()
            for ((k, x) in e.asJsonObject.entrySet()) o[k] = fromTree(x)
            o
        }
        e.isJsonArray -> {
            val a = UTSArray<Any?>()
            for (x in e.asJsonArray) a.add(fromTree(x))
            a
        }
        else -> {
            val p = e.asJsonPrimitive
            when {
                p.isBoolean -> p.asBoolean
                p.isNumber -> jsNumberFromText(p.asString)
                else -> p.asString
            }
        }
    }

    // ---- converting to a declared type ----

    private fun rawClass(t: Type): Class<*> = when (t) {
        is Class<*> -> t
        is ParameterizedType -> rawClass(t.rawType)
        is WildcardType -> rawClass(t.upperBounds.firstOrNull() ?: Any::class.java)
        is TypeVariable<*> -> rawClass(t.bounds.firstOrNull() ?: Any::class.java)
        is GenericArrayType -> java.lang.reflect.Array.newInstance(rawClass(t.genericComponentType), 0).javaClass
        else -> Any::class.java
    }

    private fun typeArg(t: Type, i: Int): Type =
        (t as? ParameterizedType)?.actualTypeArguments?.getOrNull(i) ?: Any::class.java

    private fun convertNumber(n: Number, raw: Class<*>): Any = when (raw) {
        Integer.TYPE, Integer::class.java -> n.toInt()
        java.lang.Long.TYPE, java.lang.Long::class.java -> n.toLong()
        java.lang.Double.TYPE, java.lang.Double::class.java -> n.toDouble()
        java.lang.Float.TYPE, java.lang.Float::class.java -> n.toFloat()
        java.lang.Short.TYPE, java.lang.Short::class.java -> n.toShort()
        java.lang.Byte.TYPE, java.lang.Byte::class.java -> n.toByte()
        else -> n
    }

    private val NUMBER_CLASSES = setOf<Class<*>>(
        Number::class.java, Integer.TYPE, Integer::class.java, java.lang.Long.TYPE, java.lang.Long::class.java,
        java.lang.Double.TYPE, java.lang.Double::class.java, java.lang.Float.TYPE, java.lang.Float::class.java,
        java.lang.Short.TYPE, java.lang.Short::class.java, java.lang.Byte.TYPE, java.lang.Byte::class.java
    )

    /**
     * Converts a JSON-shaped value (as parse gives it, or any object) to [type]: numbers to the
     * declared number class, arrays element by element, objects into the declared class (made
     * with its no-arg constructor, or without running a constructor) field by field.
     */
    fun convert(value: Any?, type: Type): Any? {
        if (value == null) return null
        val raw = rawClass(type)
        if (raw == Any::class.java) return value
        if (raw in NUMBER_CLASSES) {
            val n = when (value) {
                is Number -> value
                is String -> UTSNumber.from(value)
                is Boolean -> if (value) 1 else 0
                else -> return value
            }
            return convertNumber(n, raw)
        }
        if (raw == String::class.java) return if (value is String) value else jsText(value)
        if (raw == java.lang.Boolean.TYPE || raw == java.lang.Boolean::class.java) return value
        if (Iterable::class.java.isAssignableFrom(raw) && (value is Iterable<*> || value is Array<*>)) {
            val elementType = typeArg(type, 0)
            val elementRaw = rawClass(elementType)
            val items: Iterable<*> = if (value is Array<*>) value.asList() else value as Iterable<*>
            if (raw.isInstance(value) && (elementRaw == Any::class.java || items.all { it == null || elementRaw.isInstance(it) })) return value
            val out = UTSArray<Any?>()
            for (x in items) out.add(convert(x, elementType))
            if (raw.isInstance(out)) return out
            return value
        }
        if (kotlin.collections.Map::class.java.isAssignableFrom(raw)) {
            val valueRaw = rawClass(typeArg(type, 1))
            if (raw.isInstance(value) && (valueRaw == Any::class.java ||
                    (value as kotlin.collections.Map<*, *>).values.all { it == null || valueRaw.isInstance(it) })) return value
            val entries = entriesOf(value) ?: return value
            val valueType = typeArg(type, 1)
            val out = Map<Any?, Any?>()
            for ((k, x) in entries) out[k] = convert(x, valueType)
            return if (raw.isInstance(out)) out else value
        }
        if (raw == UTSJSONObject::class.java) {
            if (value is UTSJSONObject) return value
            val entries = entriesOf(value) ?: return value
            return UTSJSONObject().also { o -> for ((k, x) in entries) o[k] = x }
        }
        if (raw.isInstance(value)) return value
        if (raw.isInterface || java.lang.reflect.Modifier.isAbstract(raw.modifiers) || raw.isPrimitive || raw.isArray) return value
        val entries = entriesOf(value) ?: return value
        val target = newInstance(raw) ?: return value
        if (target is UTSJSONObject) {
            for ((k, x) in entries) target[k] = x
        } else {
            val fields = UTSReflect.plainFields(raw)
            for ((k, x) in entries) {
                val f = fields[k] ?: fields[UTSReflect.KEY_ALIASES_REVERSE[k] ?: k] ?: continue
                UTSReflect.setField(target, f, x)
            }
        }
        return target
    }

    private fun newInstance(raw: Class<*>): Any? {
        try {
            val c = raw.getDeclaredConstructor()
            c.isAccessible = true
            return c.newInstance()
        } catch (e: ReflectiveOperationException) {
        } catch (e: RuntimeException) {
        }
        return try {
            val uf = Class.forName("sun.misc.Unsafe").getDeclaredField("theUnsafe")
            uf.isAccessible = true
            val unsafe = uf.get(null)
            unsafe.javaClass.getMethod("allocateInstance", Class::class.java).invoke(unsafe, raw)
        } catch (e: Exception) {
            null
        }
    }
}
