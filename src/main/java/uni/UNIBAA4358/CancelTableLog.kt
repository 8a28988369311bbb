package uni.UNIBAA4358

import io.dcloud.uts.console

/**
 * Error callback for the cancel-table request. It only logs, so the user sees nothing.
 */
object CancelTableLog : (Any?) -> Unit {
    override fun invoke(error: Any?) {
        console.log(error)
    }
}
