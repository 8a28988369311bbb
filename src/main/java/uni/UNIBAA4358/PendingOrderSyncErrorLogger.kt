package uni.UNIBAA4358

import io.dcloud.uts.console

/**
 * Only logs a rejected pending order sync; no toast is shown.
 */
object PendingOrderSyncErrorLogger : (/* value = */ Any?) -> Unit {
    override fun invoke(value: Any?) {
        console.log(value)
    }
}
