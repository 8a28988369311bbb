// Stands in for the uni-app x runtime (system and window info results). Written from the callers in this
// project; not the framework maker's code. Filled in by io.dcloud.uniapp.extapi.getSystemInfo/getWindowInfo.
package uts.sdk.modules.DCloudUniGetSystemInfo

open class GetSystemInfoOptions(
    var success: ((GetSystemInfoResult) -> Unit)? = null,
    var fail: ((Any) -> Unit)? = null,
    var complete: ((Any) -> Unit)? = null
)

typealias GetSystemInfoSuccess = GetSystemInfoResult

open class SafeArea(var left: Number, var right: Number, var top: Number, var bottom: Number, var width: Number, var height: Number)

open class SafeAreaInsets(var left: Number, var right: Number, var top: Number, var bottom: Number)

open class GetSystemInfoResult(
    var appId: String,
    var appName: String,
    var appVersion: String,
    var appVersionCode: String,
    var brand: String,
    var model: String,
    var deviceId: String,
    var language: String,
    var platform: String,
    var osName: String,
    var osVersion: String,
    var system: String,
    var version: String,
    var hostSDKVersion: String,
    var pixelRatio: Number,
    var screenWidth: Number,
    var screenHeight: Number,
    var windowWidth: Number,
    var windowHeight: Number,
    var statusBarHeight: Number,
    var safeArea: SafeArea,
    var safeAreaInsets: SafeAreaInsets
)

open class GetWindowInfoResult(
    var pixelRatio: Number,
    var screenWidth: Number,
    var screenHeight: Number,
    var windowWidth: Number,
    var windowHeight: Number,
    var statusBarHeight: Number,
    var windowTop: Number,
    var windowBottom: Number,
    var safeArea: SafeArea,
    var safeAreaInsets: SafeAreaInsets
)
