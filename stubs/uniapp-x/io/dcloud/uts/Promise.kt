// Stands in for the uni-app x runtime (io.dcloud.uts): promises.
// Written from the callers in this project; not the framework maker's code.
@file:Suppress("UNCHECKED_CAST")

package io.dcloud.uts

import kotlin.coroutines.Continuation
import kotlin.coroutines.EmptyCoroutineContext
import kotlin.coroutines.startCoroutine

/**
 * A synchronous promise. The executor runs at once, inside the constructor. A handler added to
 * a settled promise runs at once; a handler added to a pending one runs when it settles (in the
 * thread that settles it). A value returned by `then` is not unwrapped even when it is itself
 * a promise (the Kotlin types say what the callers get); `wrapUTSPromise` flattens.
 * An exception thrown by an executor or a handler rejects the promise and is printed to stderr.
 */
open class UTSPromise<T>(executor: (resolve: (T) -> Unit, reject: (Any?) -> Unit) -> Unit) {
    private var state = PENDING
    private var result: Any? = null
    private var waiting: ArrayList<() -> Unit>? = ArrayList()

    init {
        try {
            executor({ v -> settle(FULFILLED, v) }, { e -> settle(REJECTED, e) })
        } catch (e: Throwable) {
            report(e)
            settle(REJECTED, e)
        }
    }

    private fun settle(s: Int, v: Any?) {
        if (state != PENDING) return
        if (s == FULFILLED && v is UTSPromise<*> && v !== this) {
            state = ADOPTING
            v.whenSettled { s2, v2 -> state = PENDING; settle(s2, v2) }
            return
        }
        state = s
        result = v
        val w = waiting
        waiting = null
        w?.forEach { it() }
    }

    private fun whenSettled(handler: (Int, Any?) -> Unit) {
        if (state == FULFILLED || state == REJECTED) handler(state, result)
        else waiting!!.add { handler(state, result) }
    }

    fun <R> then(onFulfilled: (T) -> R): UTSPromise<R> = UTSPromise { resolve, reject ->
        whenSettled { s, v ->
            if (s == FULFILLED) {
                try { resolve(onFulfilled(v as T)) } catch (e: Throwable) { report(e); reject(e) }
            } else reject(v)
        }
    }

    fun <R> then(onFulfilled: (T) -> R, onRejected: (Any?) -> R): UTSPromise<R> = UTSPromise { resolve, reject ->
        whenSettled { s, v ->
            try {
                resolve(if (s == FULFILLED) onFulfilled(v as T) else onRejected(v))
            } catch (e: Throwable) { report(e); reject(e) }
        }
    }

    fun <R> `catch`(onRejected: (Any?) -> R): UTSPromise<R> = UTSPromise { resolve, reject ->
        whenSettled { s, v ->
            if (s == REJECTED) {
                try { resolve(onRejected(v)) } catch (e: Throwable) { report(e); reject(e) }
            } else resolve(v as R)
        }
    }

    fun `finally`(onFinally: () -> Unit): UTSPromise<T> = UTSPromise { resolve, reject ->
        whenSettled { s, v ->
            try { onFinally() } catch (e: Throwable) { report(e); reject(e); return@whenSettled }
            if (s == FULFILLED) resolve(v as T) else reject(v)
        }
    }

    private companion object {
        const val PENDING = 0
        const val FULFILLED = 1
        const val REJECTED = 2
        const val ADOPTING = 3

        fun report(e: Throwable) {
            System.err.println("Uncaught exception in a promise:")
            e.printStackTrace()
        }
    }
}

/** Runs an async function body (which never suspends here) and gives its promise, flattened. */
fun <T> wrapUTSPromise(block: suspend () -> UTSPromise<T>): UTSPromise<T> = UTSPromise { resolve, reject ->
    block.startCoroutine(Continuation(EmptyCoroutineContext) { r ->
        r.fold(
            onSuccess = { p -> p.then({ v -> resolve(v) }, { e -> reject(e) }) },
            onFailure = { e -> reject(e) }
        )
    })
}
