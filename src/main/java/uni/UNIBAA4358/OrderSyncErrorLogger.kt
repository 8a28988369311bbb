/*
 * Logs any rejected sync value to the console, with no user feedback.
 */
package uni.UNIBAA4358

import io.dcloud.uts.console

object OrderSyncErrorLogger : (/* value = */ Any?) -> Unit {
    override fun invoke(value: Any?) {
        console.log(value)
    }
}
