// Stands in for the uni-app x runtime (io.dcloud.uts): JS String methods as extensions.
// Written from the callers in this project; not the framework maker's code.
// They are imported one by one, so they take precedence over kotlin.text.
package io.dcloud.uts

private fun clampIndex(n: Number?, len: Int, default: Int): Int {
    if (n == null) return default
    val d = n.toDouble()
    if (d.isNaN()) return 0
    return d.coerceIn(0.0, len.toDouble()).toInt()
}

/** "a,b".split(",") keeps empty parts; split("") gives the characters. */
fun String.split(separator: String): UTSArray<String> {
    val out = UTSArray<String>()
    if (separator.isEmpty()) {
        for (c in this) out.add(c.toString())
        return out
    }
    var start = 0
    while (true) {
        val i = this.indexOf(separator, start, ignoreCase = false)
        if (i < 0) break
        out.add(this.substring(start, i))
        start = i + separator.length
    }
    out.add(this.substring(start))
    return out
}

fun String.split(regex: UTSRegExp): UTSArray<String> {
    val out = UTSArray<String>()
    if (this.isEmpty()) {
        if (!regex.pattern.matcher("").matches()) out.add("")
        return out
    }
    for (p in regex.pattern.split(this, -1)) out.add(p)
    return out
}

/** JS substring: bounds clamp to the string, and a start after the end swaps them. */
fun String.substring(start: Number, end: Number? = null): String {
    var a = clampIndex(start, length, 0)
    var b = clampIndex(end, length, length)
    if (a > b) { val t = a; a = b; b = t }
    return (this as java.lang.String).substring(a, b)
}

fun String.indexOf(searchString: String, position: Number? = null): Int =
    (this as java.lang.String).indexOf(searchString, clampIndex(position, length, 0))

fun String.charAt(index: Number): String {
    val i = index.toDouble()
    if (i.isNaN() || i < 0 || i >= length) return ""
    return this[i.toInt()].toString()
}

fun String.padStart(targetLength: Number, padString: String = " "): String {
    val target = targetLength.toInt()
    if (target <= length || padString.isEmpty()) return this
    val sb = StringBuilder()
    while (sb.length < target - length) sb.append(padString)
    sb.setLength(target - length)
    return sb.toString() + this
}

fun String.includes(searchString: String, position: Number? = null): Boolean =
    (this as java.lang.String).indexOf(searchString, clampIndex(position, length, 0)) >= 0

fun String.toLowerCase(): String = this.lowercase()

fun String.toLocaleUpperCase(): String = (this as java.lang.String).toUpperCase(java.util.Locale.getDefault())

fun String.toLocaleLowerCase(): String = (this as java.lang.String).toLowerCase(java.util.Locale.getDefault())

/**
 * replace(search, replacement): as in JS, only the first occurrence is replaced.
 * When a caller names ignoreCase (the Kotlin form), every occurrence is replaced, as Kotlin does.
 */
fun String.replace(searchValue: String, replaceValue: String, ignoreCase: Boolean? = null): String {
    if (ignoreCase != null) {
        val j = this as java.lang.String
        if (!ignoreCase) return j.replace(searchValue, replaceValue)
        return Regex(Regex.escape(searchValue), RegexOption.IGNORE_CASE).replace(this, Regex.escapeReplacement(replaceValue))
    }
    val i = (this as java.lang.String).indexOf(searchValue)
    if (i < 0) return this
    return this.substring(0, i) + replaceValue + (this as java.lang.String).substring(i + searchValue.length)
}
