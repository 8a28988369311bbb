/*
 * Request body for the update check, fixing product and platform and taking env from config.env
 * and verCode from the app's version, which may be null.
 */
package uni.UNIBAA4358

import io.dcloud.uts.UTSJSONObject
import uts.sdk.modules.DCloudUniGetAppBaseInfo.GetAppBaseInfoResult

class UpdateCheckParam(res: GetAppBaseInfoResult) : UTSJSONObject() {
    var product: String = "chypos_pda"
    var platform: String = "android"
    var env: String = config.env
    var verCode: String? = res.appVersion
}
