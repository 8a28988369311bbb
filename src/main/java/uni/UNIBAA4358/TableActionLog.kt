package uni.UNIBAA4358

import io.dcloud.uts.console

object TableActionLog: Function1<Any?, Unit> {
    override fun invoke(err: Any?) {
        // Only logs the error; it does not hide loading or show a toast.
        console.log(err)
    }
}
