/*
 * Callback that logs a possibly null value to the console.
 */
package uni.UNIBAA4358

import io.dcloud.uts.console

internal object PreTicketPrintLogger : (Any?) -> Unit {
    override fun invoke(o: Any?) {
        console.log(o)
    }
}
