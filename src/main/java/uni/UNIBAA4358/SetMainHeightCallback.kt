/*
 * Sets the page's mainHeight from system info: the window height minus the status bar, two 45s, 60
 * and 15.
 */
package uni.UNIBAA4358

import io.dcloud.uts.minus
import io.dcloud.uts.plus
import uts.sdk.modules.DCloudUniGetSystemInfo.GetSystemInfoResult
import kotlin.jvm.internal.Ref

internal class SetMainHeightCallback(
  private val ref: Ref.ObjectRef<GenPagesRestaurantOrderSplit>
) : Function1<GetSystemInfoResult, Unit> {
  override fun invoke(res: GetSystemInfoResult) {
      // For windowHeight 800 and statusBarHeight 24, the result is 800 - 114 - 60 - 15 = 611.
      ref.`element`.mainHeight = ((res.windowHeight - (res.statusBarHeight + 45 + 45) - 60) - 15)
  }
}
