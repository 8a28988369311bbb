package uni.UNIBAA4358

import io.dcloud.uts.console

/**
 * Rejections from the table status sync are only logged; no toast is shown.
 */
internal object CancelTableErrorHandler: Function1<Any?, Unit> {
    override fun invoke(o: Any?) {
        console.log(o)
    }
}
