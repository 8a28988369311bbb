// Stands in for the uni-app x runtime (app base info result). Written from the callers in this project; not the
// framework maker's code. The call is io.dcloud.uniapp.extapi.getAppBaseInfo.
package uts.sdk.modules.DCloudUniGetAppBaseInfo

open class GetAppBaseInfoResult(
    var appId: String,
    var appName: String,
    var appVersion: String,
    var appVersionCode: String,
    var appLanguage: String,
    var uniCompilerVersion: String
)
