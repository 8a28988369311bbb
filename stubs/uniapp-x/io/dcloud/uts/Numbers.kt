// Stands in for the uni-app x runtime (io.dcloud.uts): numbers with JavaScript semantics.
// Written from the callers in this project; not the framework maker's code.
//
// Representation: a JS number is a kotlin.Number. Integral operands stay integral
// (Int op Int gives Int while it fits, otherwise Long, and Double on Long overflow);
// any Double/Float operand makes the result a Double; `div` of two integral numbers gives
// an integral result only when it is exact, otherwise a Double. Text follows JS (1, not 1.0).
package io.dcloud.uts

import java.math.BigDecimal
import java.math.BigInteger
import java.math.RoundingMode

internal fun Number.isIntegralNumber(): Boolean =
    this is Int || this is Long || this is Short || this is Byte

private fun Number.isIntSized(): Boolean = this is Int || this is Short || this is Byte

/** An integral Long as the smallest fitting JS-style number (Int when [preferInt] and it fits). */
internal fun narrowLong(v: Long, preferInt: Boolean = true): Number =
    if (preferInt && v >= Int.MIN_VALUE && v <= Int.MAX_VALUE) v.toInt() else v

/** A Double as Int/Long when it is integral and exactly representable, else the Double. */
internal fun integralOrDouble(d: Double): Number {
    if (d.isNaN() || d.isInfinite()) return d
    if (d == kotlin.math.floor(d) && kotlin.math.abs(d) <= 9007199254740992.0) {
        if (d == 0.0) return 0
        return narrowLong(d.toLong())
    }
    return d
}

private fun numOp(a: Number, b: Number, exact: (Long, Long) -> Long, dbl: (Double, Double) -> Double): Number {
    if (a.isIntegralNumber() && b.isIntegralNumber()) {
        return try {
            narrowLong(exact(a.toLong(), b.toLong()), a.isIntSized() && b.isIntSized())
        } catch (e: ArithmeticException) {
            dbl(a.toDouble(), b.toDouble())
        }
    }
    return dbl(a.toDouble(), b.toDouble())
}

operator fun Number.plus(other: Number): Number = numOp(this, other, java.lang.Math::addExact) { x, y -> x + y }
operator fun Number.minus(other: Number): Number = numOp(this, other, java.lang.Math::subtractExact) { x, y -> x - y }
operator fun Number.times(other: Number): Number = numOp(this, other, java.lang.Math::multiplyExact) { x, y -> x * y }

operator fun Number.div(other: Number): Number {
    if (this.isIntegralNumber() && other.isIntegralNumber()) {
        val x = this.toLong()
        val y = other.toLong()
        if (y != 0L && x % y == 0L && !(x == Long.MIN_VALUE && y == -1L)) {
            return narrowLong(x / y, this.isIntSized() && other.isIntSized())
        }
    }
    return this.toDouble() / other.toDouble()
}

operator fun Number.rem(other: Number): Number {
    if (this.isIntegralNumber() && other.isIntegralNumber()) {
        val y = other.toLong()
        if (y == 0L) return Double.NaN
        return narrowLong(this.toLong() % y, this.isIntSized() && other.isIntSized())
    }
    return this.toDouble() % other.toDouble()
}

operator fun Number.unaryMinus(): Number =
    if (this.isIntegralNumber()) numOp(0, this, java.lang.Math::subtractExact) { x, y -> x - y } else -this.toDouble()

/** number + "text": JS string concatenation, with the number written as JS writes it. */
operator fun Number.plus(other: String): String = jsNumberToString(this) + other

operator fun Number.inc(): Number = this + 1
operator fun Number.dec(): Number = this - 1

operator fun Number.compareTo(other: Number): Int {
    if (this.isIntegralNumber() && other.isIntegralNumber()) return this.toLong().compareTo(other.toLong())
    return this.toDouble().compareTo(other.toDouble())
}

// The two-argument forms the generated code also calls: plus(a, b), minus(a, b), compareTo(a, b).
@JvmName("plusNumbers") fun plus(a: Number, b: Number): Number = a + b
@JvmName("minusNumbers") fun minus(a: Number, b: Number): Number = a - b
@JvmName("timesNumbers") fun times(a: Number, b: Number): Number = a * b
@JvmName("divNumbers") fun div(a: Number, b: Number): Number = a / b
@JvmName("compareToNumbers") fun compareTo(a: Number, b: Number): Int = a.compareTo(b)

/** `==` between numbers: by value, so 1 and 1.0 are equal. Other values compare with equals. */
fun numberEquals(a: Any?, b: Any?): Boolean {
    if (a is Number && b is Number) {
        if (a.isIntegralNumber() && b.isIntegralNumber()) return a.toLong() == b.toLong()
        return a.toDouble() == b.toDouble()
    }
    return a == b
}

/** The JS text of a number: 1 not 1.0, 0.3 not 0.3000, 1e21, NaN, Infinity. */
fun jsNumberToString(n: Number, radix: Int = 10): String {
    if (n.isIntegralNumber()) {
        return if (radix == 10) n.toString() else BigInteger(n.toString()).toString(radix)
    }
    val d = n.toDouble()
    if (d.isNaN()) return "NaN"
    if (d.isInfinite()) return if (d > 0) "Infinity" else "-Infinity"
    if (d == 0.0) return "0"
    if (radix != 10) {
        if (d == kotlin.math.floor(d) && kotlin.math.abs(d) < 9.2e18) return java.lang.Long.toString(d.toLong(), radix)
        return jsNumberToString(d)
    }
    val abs = kotlin.math.abs(d)
    if (abs >= 1e-6 && abs < 1e21) {
        return BigDecimal(d.toString()).stripTrailingZeros().toPlainString()
    }
    val s = d.toString()
    val e = s.indexOf('E')
    if (e < 0) return s
    val mantissa = s.substring(0, e).removeSuffix(".0")
    val exp = s.substring(e + 1).toInt()
    return mantissa + "e" + (if (exp >= 0) "+" else "") + exp
}

/** Number.prototype.toFixed: rounds the exact binary value half away from zero. */
fun Number.toFixed(digits: Number = 0): String {
    val d = this.toDouble()
    if (d.isNaN()) return "NaN"
    if (kotlin.math.abs(d) >= 1e21 || d.isInfinite()) return jsNumberToString(this)
    val bd = if (this.isIntegralNumber()) BigDecimal(this.toString()) else BigDecimal(d)
    return bd.setScale(digits.toInt(), RoundingMode.HALF_UP).toPlainString()
}

/** Text of any value, as JS String(value) / value.toString(radix). */
fun Any?.toString(radix: Number): String = when (this) {
    null -> "null"
    is Number -> jsNumberToString(this, radix.toInt())
    else -> jsText(this)
}

fun Any?.toString_number_nullable(radix: Number = 10): String = this.toString(radix)

@JvmName("toStringNumberNullableOf")
fun toString_number_nullable(value: Any?, radix: Number = 10): String = value.toString(radix)

fun Any?.toString_(radix: Number = 10): String = this.toString(radix)

/** String(value) for the non-number cases. */
internal fun jsText(v: Any?): String = when (v) {
    null -> "null"
    is String -> v
    is Number -> jsNumberToString(v)
    is Boolean, is Char -> v.toString()
    else -> v.toString()
}

private fun parseIntegerDigits(text: String, radix: Int): Number {
    val big = BigInteger(text, radix)
    return if (big.bitLength() < 64) narrowLong(big.toLong()) else big.toDouble()
}

/** parseInt: the leading integer of the text ("120px" gives 120); NaN when there is none. */
fun parseInt(s: String, radix: Number? = null): Number {
    var str = s.trim()
    var negative = false
    if (str.startsWith("-") || str.startsWith("+")) {
        negative = str[0] == '-'
        str = str.substring(1)
    }
    var r = radix?.toInt() ?: 0
    val hexPrefix = str.startsWith("0x") || str.startsWith("0X")
    if (r == 0) {
        r = 10
        if (hexPrefix) { r = 16; str = str.substring(2) }
    } else if (r == 16 && hexPrefix) {
        str = str.substring(2)
    }
    if (r < 2 || r > 36) return Double.NaN
    var end = 0
    while (end < str.length && Character.digit(str[end], r) >= 0) end++
    if (end == 0) return Double.NaN
    val n = parseIntegerDigits(str.substring(0, end), r)
    return if (negative) -n else n
}

private val FLOAT_PREFIX = Regex("^[+-]?(Infinity|((\\d+\\.?\\d*|\\.\\d+)([eE][+-]?\\d+)?))")

/** parseFloat: the leading decimal number of the text; integral results come back as Int/Long. */
fun parseFloat(s: String): Number {
    val m = FLOAT_PREFIX.find(s.trimStart()) ?: return Double.NaN
    val t = m.value
    if (t.endsWith("Infinity")) return if (t.startsWith("-")) Double.NEGATIVE_INFINITY else Double.POSITIVE_INFINITY
    return jsNumberFromText(t)
}

/** A JSON/JS numeric literal as a Number: integral values as Int/Long (exact), others Double. */
internal fun jsNumberFromText(t: String): Number {
    val plainInt = t.none { it == '.' || it == 'e' || it == 'E' }
    if (plainInt) {
        val digits = t.removePrefix("+")
        try {
            return parseIntegerDigits(digits, 10)
        } catch (e: NumberFormatException) {
            return Double.NaN
        }
    }
    val d = t.toDoubleOrNull() ?: return Double.NaN
    return integralOrDouble(d)
}

/** Number(value) */
object UTSNumber {
    fun from(value: Any?): Number = when (value) {
        null -> 0
        is Number -> value
        is Boolean -> if (value) 1 else 0
        is String -> {
            val t = value.trim()
            when {
                t.isEmpty() -> 0
                t == "Infinity" || t == "+Infinity" -> Double.POSITIVE_INFINITY
                t == "-Infinity" -> Double.NEGATIVE_INFINITY
                t.startsWith("0x") || t.startsWith("0X") ->
                    t.substring(2).toBigIntegerOrNull(16)?.let { parseIntegerDigits(it.toString(), 10) } ?: Double.NaN
                Regex("^[+-]?(\\d+\\.?\\d*|\\.\\d+)([eE][+-]?\\d+)?$").matches(t) -> jsNumberFromText(t)
                else -> Double.NaN
            }
        }
        else -> Double.NaN
    }
}

/** The JS Math functions the app calls (used as io.dcloud.uts.Math.floor(...)). */
object Math {
    fun floor(x: Number): Number = if (x.isIntegralNumber()) x else integralOrDouble(kotlin.math.floor(x.toDouble()))
    fun random(): Number = java.util.concurrent.ThreadLocalRandom.current().nextDouble()
}
