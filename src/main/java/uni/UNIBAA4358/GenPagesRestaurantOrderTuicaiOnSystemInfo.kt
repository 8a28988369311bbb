/*
 * Handles a system-info result by setting mainHeight on the referenced page to the window height,
 * minus the status bar and fixed offsets of 45, 45, 60 and 15, which total 165. For example, a
 * window of 800 with a status bar of 24 gives 800 - 189 = 611.
 */
package uni.UNIBAA4358

import io.dcloud.uts.*

import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.Ref

import uts.sdk.modules.DCloudUniGetSystemInfo.GetSystemInfoResult

internal class GenPagesRestaurantOrderTuicaiOnSystemInfo(
    private val thisRef: Ref.ObjectRef<GenPagesRestaurantOrderTuicai>
) : Function1<GetSystemInfoResult, Unit> {
    override operator fun invoke(info: GetSystemInfoResult) {
        thisRef.element.mainHeight = info.windowHeight - (info.statusBarHeight + 45 + 45) - 60 - 15
    }
}
