/*
 * Logs whatever value it receives to the console and does nothing more.
 */
package uni.UNIBAA4358

import io.dcloud.uts.console

internal object DoKaiTaiErrorLogger: Function1<Any?, Unit> {
    override fun invoke(o: Any?) {
        console.log(o)
    }
}
