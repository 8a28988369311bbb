package uni.UNIBAA4358

import io.dcloud.uts.console

object LogTableStatusError : (Any?) -> Unit {
    override operator fun invoke(error: Any?) {
        // Errors are only logged, and no toast is shown.
        console.log(error)
    }
}
