/*
 * Sets the page's mainHeight to the window height minus the status bar height minus 45.
 */
package uni.UNIBAA4358

import io.dcloud.uts.minus
import kotlin.jvm.internal.Ref
import uts.sdk.modules.DCloudUniGetSystemInfo.GetSystemInfoResult

class MainHeightCallback (private val ref: Ref.ObjectRef<GenPagesProductProductEdit>) : (GetSystemInfoResult) -> Unit {
    override fun invoke(info: GetSystemInfoResult) {
        // For example, windowHeight 800 and statusBarHeight 24 give 800 - 24 - 45 = 731.
        ref.element.mainHeight = ((info.windowHeight - info.statusBarHeight) - 45)
    }
}
