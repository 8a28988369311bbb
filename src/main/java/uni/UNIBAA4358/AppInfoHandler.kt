/*
 * Copies the app version and device id from a system-info result onto the given mine page.
 */
package uni.UNIBAA4358

import uts.sdk.modules.DCloudUniGetSystemInfo.GetSystemInfoResult

internal class AppInfoHandler(private val mine: GenPagesMineMine) : (GetSystemInfoResult) -> Unit {
    override fun invoke(res: GetSystemInfoResult) {
        mine.appVersion = res.appVersion
        mine.deviceId = res.deviceId
    }
}
