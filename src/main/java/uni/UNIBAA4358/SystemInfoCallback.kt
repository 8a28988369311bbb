package uni.UNIBAA4358

import io.dcloud.uts.minus
import io.dcloud.uts.plus
import kotlin.jvm.internal.Ref
import uts.sdk.modules.DCloudUniGetSystemInfo.GetSystemInfoResult

class SystemInfoCallback(
    private val navBarHeight: Ref.ObjectRef<Number>,
    private val mainHeight: Ref.ObjectRef<Number>,
) : (GetSystemInfoResult) -> Unit {
    override fun invoke(info: GetSystemInfoResult) {
        // 45 is the height of the custom navigation bar below the status bar
        navBarHeight.element = info.statusBarHeight + 45
        // Main area fills what is left below both bars: window height 800 with status bar 24 gives
        // 731.
        mainHeight.element = info.windowHeight - info.statusBarHeight - 45
    }
}
