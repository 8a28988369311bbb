/*
 * When invoked, it schedules FocusRestoreAction to run 300 ms later. The action reads input.focus
 * when it runs, not when it is scheduled.
 */
package uni.UNIBAA4358

import io.dcloud.uts.setTimeout

internal class FocusRestoreTimer(private val input: GenUniModulesFirstuiUvueComponentsFuiInputFuiInput): Function0<Unit> {
    override fun invoke() {
        setTimeout(FocusRestoreAction(input), 300)
    }
}
