package uni.UNIBAA4358

import io.dcloud.uniapp.extapi.hideLoading
import io.dcloud.uts.console

/**
 * Error callback for split confirmation. It hides the loading mask and only logs, so the user sees
 * no message.
 */
object SplitOrderConfirmLog : (Any?) -> Unit {
    override fun invoke(error: Any?) {
        hideLoading()
        console.log(error)
    }
}
