package uni.UNIBAA4358

import io.dcloud.uts.console

/**
 * Error callback for split confirmation. It only logs, so the user sees no message.
 */
object SplitOrderConfirmLog : (Any?) -> Unit {
    override fun invoke(error: Any?) {
        console.log(error)
    }
}
