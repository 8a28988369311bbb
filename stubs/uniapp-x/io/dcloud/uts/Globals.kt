// Stands in for the uni-app x runtime (io.dcloud.uts): console, Date, Error, RegExp.
// Written from the callers in this project; not the framework maker's code.
package io.dcloud.uts

import java.util.Calendar
import java.util.TimeZone
import java.util.regex.Pattern

/** console.log to stdout, console.error to stderr; objects are written as JSON. */
object console {
    fun log(vararg args: Any?) = println(format(args))
    fun info(vararg args: Any?) = println(format(args))
    fun warn(vararg args: Any?) = System.err.println(format(args))
    fun error(vararg args: Any?) = System.err.println(format(args))

    private fun format(args: Array<out Any?>): String = args.joinToString(" ") { text(it) }

    private fun text(v: Any?): String = when (v) {
        null, is String, is Number, is Boolean, is Char -> jsText(v)
        is Throwable -> v.toString()
        is Date -> v.toString()
        else -> {
            val n = v.javaClass.name
            if (n.startsWith("java.") || n.startsWith("android.") || n.startsWith("kotlin.") || n.startsWith("javax.")) v.toString()
            else try { JSON.stringify(v) } catch (e: Throwable) { v.toString() }
        }
    }
}

/** The JS Error the app throws. */
open class UTSError(message: String = "") : Exception(message) {
    open var name: String = "Error"
    override fun toString(): String = "$name: $message"
}

/** A JS Date in local time; the month counts from 0. now() is the wall clock plus UTSTimers.now. */
open class Date {
    private var time: Long

    constructor() { time = currentTime() }
    constructor(epochMs: Number) { time = epochMs.toLong() }
    constructor(year: Number, month: Number, day: Number = 1, hours: Number = 0, minutes: Number = 0,
                seconds: Number = 0, ms: Number = 0) {
        val c = Calendar.getInstance()
        c.clear()
        c.isLenient = true
        c.set(year.toInt(), month.toInt(), day.toInt(), hours.toInt(), minutes.toInt(), seconds.toInt())
        c.set(Calendar.MILLISECOND, ms.toInt())
        time = c.timeInMillis
    }

    private fun field(f: Int): Number = Calendar.getInstance().also { it.timeInMillis = time }.get(f)

    fun getTime(): Number = time
    fun valueOf(): Number = time
    fun getFullYear(): Number = field(Calendar.YEAR)
    fun getMonth(): Number = field(Calendar.MONTH)
    fun getDate(): Number = field(Calendar.DAY_OF_MONTH)
    fun getDay(): Number = field(Calendar.DAY_OF_WEEK).toInt() - 1
    fun getHours(): Number = field(Calendar.HOUR_OF_DAY)
    fun getMinutes(): Number = field(Calendar.MINUTE)
    fun getSeconds(): Number = field(Calendar.SECOND)
    fun getMilliseconds(): Number = field(Calendar.MILLISECOND)

    fun toISOString(): String {
        val f = java.text.SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", java.util.Locale.ROOT)
        f.timeZone = TimeZone.getTimeZone("UTC")
        return f.format(java.util.Date(time))
    }

    override fun toString(): String = java.util.Date(time).toString()
    override fun equals(other: Any?): Boolean = this === other
    override fun hashCode(): Int = System.identityHashCode(this)

    companion object {
        /** The wall clock plus the virtual time the timers have been moved on by. */
        private fun currentTime(): Long = System.currentTimeMillis() + UTSTimers.now
        fun now(): Number = currentTime()
    }
}

/** A JS RegExp (Java regex syntax, flags i, m, s; g is accepted). */
open class UTSRegExp(val source: String, val flags: String = "") {
    val pattern: Pattern = Pattern.compile(source,
        (if ('i' in flags) Pattern.CASE_INSENSITIVE or Pattern.UNICODE_CASE else 0) or
        (if ('m' in flags) Pattern.MULTILINE else 0) or
        (if ('s' in flags) Pattern.DOTALL else 0))

    fun test(s: String): Boolean = pattern.matcher(s).find()

    override fun toString(): String = "/$source/$flags"
}
