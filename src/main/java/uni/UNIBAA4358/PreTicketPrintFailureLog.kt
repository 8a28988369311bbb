/*
 * Callback object that writes whatever result it receives to the console.
 */
package uni.UNIBAA4358

import io.dcloud.uts.console

internal object PreTicketPrintFailureLog : (Any) -> Unit {
    override fun invoke(res: Any) {
        console.log(res)
    }
}
