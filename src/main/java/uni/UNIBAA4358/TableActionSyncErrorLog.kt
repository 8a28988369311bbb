package uni.UNIBAA4358

import io.dcloud.uts.console

object TableActionSyncErrorLog: Function1<Any?, Unit> {
    override fun invoke(err: Any?) {
        // Only logs; it does not call hideLoading for the sync loading.
        console.log(err)
    }
}
