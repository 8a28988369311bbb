package uni.UNIBAA4358

import io.dcloud.uniapp.extapi.hideLoading
import io.dcloud.uts.console

object TableActionLog: Function1<Any?, Unit> {
    override fun invoke(err: Any?) {
        // Hides the loading mask and logs the error; it does not show a toast.
        hideLoading()
        console.log(err)
    }
}
