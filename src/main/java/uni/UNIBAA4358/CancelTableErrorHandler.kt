package uni.UNIBAA4358

import io.dcloud.uniapp.extapi.hideLoading as uni_hideLoading
import io.dcloud.uts.console

/**
 * A rejected table status sync hides the sync loader and is logged; no toast is shown.
 */
internal object CancelTableErrorHandler: Function1<Any?, Unit> {
    override fun invoke(o: Any?) {
        uni_hideLoading()
        console.log(o)
    }
}
