/*
 * Logging callback that prints each value it receives to the console.
 */
package uni.UNIBAA4358

import io.dcloud.uts.console

internal object SyncDataLogHandler : (Any?) -> Unit {
        override fun invoke(log: Any?) {
            console.log(log)
        }
    }
