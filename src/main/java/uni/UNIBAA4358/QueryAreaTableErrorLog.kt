package uni.UNIBAA4358

import io.dcloud.uts.console

object QueryAreaTableErrorLog: Function1<Any?, Unit> {
    override fun invoke(err: Any?) {
        // Only logs; it does not call hideLoading or change page state.
        console.error(err)
    }
}
