/*
 * Derives layout heights from the device system info. The navigation bar covers the status bar
 * plus a fixed 45, and the main area gets the rest of the window.
 */
package uni.UNIBAA4358

import io.dcloud.uts.minus
import io.dcloud.uts.plus
import kotlin.jvm.internal.Ref
import uts.sdk.modules.DCloudUniGetSystemInfo.GetSystemInfoResult

internal class SystemInfoHeightsCallback(
    private val navBarHeight: Ref.ObjectRef<Number>,
    private val mainHeight: Ref.ObjectRef<Number>
) : (GetSystemInfoResult) -> Unit {
    override fun invoke(info: GetSystemInfoResult) {
        // The navigation bar is 45 high and sits below the status bar
        navBarHeight.element = info.statusBarHeight + 45

        // For example, statusBarHeight 24 and windowHeight 800 give a navBarHeight of 69 and a
        // mainHeight of 731, which together fill the window.
        mainHeight.element = info.windowHeight - info.statusBarHeight - 45
    }
}
