/*
 * Derives navigation-bar and content heights from the device's status bar and window heights.
 */
package uni.UNIBAA4358

import io.dcloud.uts.minus
import io.dcloud.uts.plus
import kotlin.jvm.internal.Ref
import uts.sdk.modules.DCloudUniGetSystemInfo.GetSystemInfoResult

open class SetupSystemInfoCallback (private val navBarHeight: Ref.ObjectRef<Number>, private val mainHeight: Ref.ObjectRef<Number>) : Function1<GetSystemInfoResult, Unit> {
    override fun invoke(info: GetSystemInfoResult) {
        this.navBarHeight.element = plus(info.statusBarHeight, 45)
        // With statusBarHeight 24 and windowHeight 800, navBarHeight becomes 69 and mainHeight
        // 731, which is the window minus the bar.
        this.mainHeight.element = minus(minus(info.windowHeight, info.statusBarHeight), 45)
    }
}
