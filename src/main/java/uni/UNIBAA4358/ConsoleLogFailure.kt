/*
 * Failure callback that passes its argument, possibly null, to console.log.
 */
package uni.UNIBAA4358

import io.dcloud.uts.console

object ConsoleLogFailure : (Any?) -> Unit {
    override fun invoke(error: Any?) {
        console.log(error)
    }
}
