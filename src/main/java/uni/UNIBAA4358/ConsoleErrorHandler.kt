/*
 * Promise rejection handler that writes any failure reason to the console error log; one shared
 * instance is reused.
 */
package uni.UNIBAA4358

import io.dcloud.uts.console

internal class ConsoleErrorHandler : (Any?) -> Unit {
    override fun invoke(reason: Any?) {
        console.error(reason)
    }

    companion object {
        val INSTANCE = ConsoleErrorHandler()
    }
}
