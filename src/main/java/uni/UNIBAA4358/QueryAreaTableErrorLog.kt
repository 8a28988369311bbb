package uni.UNIBAA4358

import io.dcloud.uniapp.extapi.hideLoading
import io.dcloud.uts.console

object QueryAreaTableErrorLog: Function1<Any?, Unit> {
    override fun invoke(err: Any?) {
        // Hides the loading mask and logs; it does not change page state.
        hideLoading()
        console.error(err)
    }
}
