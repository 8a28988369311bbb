/*
 * Derives the page's main content height from the window and status bar heights and stores it in
 * mainHeight.
 */
package uni.UNIBAA4358

import io.dcloud.uts.minus
import io.dcloud.uts.plus
import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.Ref
import uts.sdk.modules.DCloudUniGetSystemInfo.GetSystemInfoResult

internal class MainHeightUpdater(private val me: Ref.ObjectRef<GenPagesRestaurantFood>) : Function1<GetSystemInfoResult, Unit> {
    override fun invoke(info: GetSystemInfoResult) {
        val headerHeight = info.windowHeight - (info.statusBarHeight + 45 + 45)
        // Example: windowHeight 800 and statusBarHeight 20 give 800 - 110 = 690, then 690 - 175 =
        // 515; short windows can go negative.
        me.element.mainHeight = headerHeight - 115 - 60
    }
}
