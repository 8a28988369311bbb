// Stands in for the uni-app x runtime: the app's identity (overridden by the app's UniAppConfig)
// and the page proxy type handed to native components.
package io.dcloud.uniapp.appframe

open class AppConfig {
    open var name: String = ""
    open var appid: String = ""
    open var versionName: String = ""
    open var versionCode: String = ""
    open var uniCompilerVersion: String = ""
}

open class PageProxy
