// Stands in for the uni-app x runtime (io.dcloud.uts): JS Array and Map.
// Written from the callers in this project; not the framework maker's code.
@file:Suppress("UNCHECKED_CAST")

package io.dcloud.uts

/**
 * A JS array: a real ArrayList with the JS members the app calls. Like a JS array it is equal
 * only to itself, and its text is its elements joined with ",".
 */
open class UTSArray<E>() : ArrayList<E>() {

    /** An Int (a Number), so `arr.length > 0` works without the Number operators. */
    val length: Int get() = size

    operator fun get(index: Number): E = super.get(index.toInt())

    operator fun set(index: Number, value: E) {
        val i = index.toInt()
        if (i == size) add(value) else super.set(i, value)
    }

    fun push(vararg items: E): Number {
        for (item in items) add(item)
        return size
    }

    fun forEach(callback: (E) -> Unit) {
        var i = 0
        while (i < size) { callback(super.get(i)); i++ }
    }

    fun forEach(callback: (E, Number) -> Unit) {
        var i = 0
        while (i < size) { callback(super.get(i), i); i++ }
    }

    fun <R> map(callback: (E) -> R): UTSArray<R> {
        val out = UTSArray<R>()
        for (i in 0 until size) out.add(callback(super.get(i)))
        return out
    }

    fun filter(callback: (E) -> Boolean): UTSArray<E> {
        val out = UTSArray<E>()
        for (i in 0 until size) { val e = super.get(i); if (callback(e)) out.add(e) }
        return out
    }

    fun find(callback: (E) -> Boolean): E? {
        for (i in 0 until size) { val e = super.get(i); if (callback(e)) return e }
        return null
    }

    /** An Int (a Number), so `i > -1` works without the Number operators. */
    fun findIndex(callback: (E) -> Boolean): Int {
        for (i in 0 until size) if (callback(super.get(i))) return i
        return -1
    }

    fun <R> reduce(callback: (R, E) -> R, initialValue: R): R {
        var acc = initialValue
        for (i in 0 until size) acc = callback(acc, super.get(i))
        return acc
    }

    /** Removes [deleteCount] items at [start] (all to the end when null), inserts [items]; returns the removed ones. */
    fun splice(start: Number, deleteCount: Number? = null, vararg items: E): UTSArray<E> {
        val from = relativeIndex(start, size)
        val count = (deleteCount?.toInt() ?: (size - from)).coerceIn(0, size - from)
        val removed = UTSArray<E>()
        for (k in 0 until count) removed.add(removeAt(from))
        addAll(from, items.asList())
        return removed
    }

    fun slice(start: Number? = null, end: Number? = null): UTSArray<E> {
        val from = relativeIndex(start ?: 0, size)
        val to = if (end == null) size else relativeIndex(end, size)
        val out = UTSArray<E>()
        for (i in from until to) out.add(super.get(i))
        return out
    }

    fun join(separator: String = ","): String =
        joinToString(separator) { if (it == null) "" else jsText(it) }

    fun includes(element: E): Boolean = any { numberEquals(it, element) }

    override fun toString(): String = join(",")
    override fun equals(other: Any?): Boolean = this === other
    override fun hashCode(): Int = System.identityHashCode(this)
}

private fun relativeIndex(index: Number, size: Int): Int {
    val i = index.toInt()
    return if (i < 0) (size + i).coerceAtLeast(0) else i.coerceAtMost(size)
}

fun <T> _uA(vararg items: T): UTSArray<T> {
    val out = UTSArray<T>()
    for (item in items) out.add(item)
    return out
}

fun <T> utsArrayOf(vararg items: T): UTSArray<T> = _uA(*items)

fun <T> utsArrayEmpty(): UTSArray<T> = UTSArray()

/**
 * A JS Map: a LinkedHashMap (insertion order) with the JS members. forEach gives (value, key).
 * Like a JS Map it is equal only to itself.
 */
open class Map<K, V>() : LinkedHashMap<K, V>() {

    /** new Map([[k, v], ...]) */
    constructor(entries: UTSArray<UTSArray<Any?>>) : this() {
        for (e in entries) put(e[0] as K, e[1] as V)
    }

    fun has(key: K): Boolean = containsKey(key)

    operator fun set(key: K, value: V) {
        put(key, value)
    }

    fun delete(key: K): Boolean {
        val had = containsKey(key)
        remove(key)
        return had
    }

    fun forEach(callback: (V, K) -> Unit) {
        for (e in ArrayList(entries)) callback(e.value, e.key)
    }

    override fun equals(other: Any?): Boolean = this === other
    override fun hashCode(): Int = System.identityHashCode(this)
}

fun <K, V> _uM(vararg pairs: Pair<K, V>): Map<K, V> {
    val out = Map<K, V>()
    for ((k, v) in pairs) out.put(k, v)
    return out
}

fun <K, V> utsMapOf(vararg pairs: Pair<K, V>): Map<K, V> = _uM(*pairs)

/** for (x in array): the elements, typed. */
fun <T> resolveUTSKeyIterator(array: UTSArray<T>): Iterable<T> = array

/** for (k in object): the object's keys. */
fun resolveUTSKeyIterator(obj: UTSJSONObject): Iterable<String> = UTSJSONObject.keys(obj)

/** for (e of map): each next() is a [key, value] UTSArray. */
fun resolveUTSValueIterator(map: kotlin.collections.Map<*, *>): Iterator<Any?> {
    val snapshot = ArrayList(map.entries)
    return snapshot.map { e -> _uA<Any?>(e.key, e.value) }.iterator()
}

/** for (x of array): the elements. */
fun <T> resolveUTSValueIterator(array: UTSArray<T>): Iterator<T> = ArrayList(array).iterator()
