// Stands in for the uni-app x runtime (io.dcloud.uts): timers on the stand-in's own clock.
// Written from the callers in this project; not the framework maker's code.
package io.dcloud.uts

/**
 * The stand-in's clock and timer queue. setTimeout/setInterval only enqueue; nothing runs by
 * itself. The host (the driver) calls:
 *  - [runDue] after each step: runs the timers due within the next [runDue]'s withinMs (1000 by
 *    default), in time order, including timers they add that fall in the same window. The clock
 *    moves to each timer's due time as it runs and stays at the last one run (an idle step
 *    does not move it).
 *  - [advance] for `wait <ms>`: moves the clock forward by ms, running every timer that falls
 *    due on the way in time order (an interval fires each time its period passes).
 * Callbacks run in the caller's thread. A callback that throws is reported on stderr.
 * Date.now() is the wall clock plus the virtual time moved so far ([now]).
 */
object UTSTimers {
    private class Timer(val id: Int, var due: Long, val period: Long, var seq: Long, val callback: () -> Unit)

    private val lock = Any()
    private val timers = LinkedHashMap<Int, Timer>()
    private var nextId = 1
    private var nextSeq = 0L

    /** Virtual milliseconds since start. */
    @Volatile var now: Long = 0L
        private set

    /** Safety cap on callbacks run by one advance/runDue call (a 0 ms self-rescheduling loop). */
    var maxRunsPerCall = 100_000

    fun schedule(callback: () -> Unit, delay: Number?, repeat: Boolean): Int = synchronized(lock) {
        var d = delay?.toDouble() ?: 0.0
        if (d.isNaN() || d < 0) d = 0.0
        val ms = d.toLong()
        val id = nextId++
        timers[id] = Timer(id, now + ms, if (repeat) maxOf(ms, 1L) else -1L, nextSeq++, callback)
        id
    }

    fun cancel(id: Number?) {
        if (id == null) return
        synchronized(lock) { timers.remove(id.toInt()) }
    }

    /** Number of timers waiting. */
    fun pending(): Int = synchronized(lock) { timers.size }

    /** Milliseconds until the next timer is due (0 if overdue), or null when none waits. */
    fun nextDueIn(): Long? = synchronized(lock) { timers.values.minOfOrNull { it.due }?.let { maxOf(0L, it - now) } }

    /** Drops every timer and sets the clock back to 0 (for tests). */
    fun reset() = synchronized(lock) { timers.clear(); now = 0L }

    /** Runs the timers due at or before now + [withinMs]; returns how many callbacks ran. */
    fun runDue(withinMs: Number = 1000): Int = runUntil(now + withinMs.toLong(), moveClockToLimit = false)

    /** Moves the clock forward by [ms], running the timers due on the way; returns how many ran. */
    fun advance(ms: Number): Int = runUntil(now + maxOf(0L, ms.toLong()), moveClockToLimit = true)

    private fun runUntil(limit: Long, moveClockToLimit: Boolean): Int {
        var runs = 0
        while (runs < maxRunsPerCall) {
            val t: Timer = synchronized(lock) {
                val next = timers.values.filter { it.due <= limit }.minWithOrNull(compareBy<Timer>({ it.due }, { it.seq }))
                if (next != null) {
                    if (next.due > now) now = next.due
                    if (next.period < 0) timers.remove(next.id) else { next.due += next.period; next.seq = nextSeq++ }
                }
                next
            } ?: break
            runs++
            try {
                t.callback()
            } catch (e: Throwable) {
                System.err.println("Uncaught exception in a timer callback:")
                e.printStackTrace()
            }
        }
        if (moveClockToLimit) synchronized(lock) { if (limit > now) now = limit }
        return runs
    }
}

fun setTimeout(callback: () -> Unit, delay: Number = 0): Number = UTSTimers.schedule(callback, delay, false)

fun setInterval(callback: () -> Unit, delay: Number = 0): Number = UTSTimers.schedule(callback, delay, true)

fun clearTimeout(id: Number?) = UTSTimers.cancel(id)

fun clearInterval(id: Number?) = UTSTimers.cancel(id)
