/*
 * When invoked, it schedules a FocusChangeAction with the same input and flag to run 50 ms later.
 */
package uni.UNIBAA4358

import io.dcloud.uts.setTimeout

internal class FocusChangeTimer(private val input: GenUniModulesFirstuiUvueComponentsFuiInputFuiInput, private val kVal: Boolean): Function0<Unit> {
    override fun invoke() {
        setTimeout(FocusChangeAction(input, kVal), 50)
    }
}
