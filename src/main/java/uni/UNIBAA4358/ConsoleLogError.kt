/*
 * Callable that writes any error value it receives to the console.
 */
package uni.UNIBAA4358

import io.dcloud.uts.console

object ConsoleLogError : (Any?) -> Unit {
    override fun invoke(error: Any?) {
        console.log(error)
    }
}
