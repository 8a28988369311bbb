package uni.UNIBAA4358

import io.dcloud.uts.console

/**
 * Logs a rejected table status sync chain; no toast is shown.
 */
object TableStatusSyncErrorLogger : (/* value = */ Any?) -> Unit {
    override fun invoke(value: Any?) {
        console.log(value)
    }
}
