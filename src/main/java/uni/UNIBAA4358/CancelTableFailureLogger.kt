/*
 * Logs any value it is given to the console, nothing else.
 */
package uni.UNIBAA4358

import io.dcloud.uts.console

internal object CancelTableFailureLogger: Function1<Any?, Unit> {
    override fun invoke(o: Any?) {
        console.log(o)
    }
}
