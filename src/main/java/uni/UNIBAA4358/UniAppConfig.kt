/*
 * Supplies the app's fixed identity to the uni-app framework by overriding AppConfig's name,
 * appid, version name, version code and compiler version.
 */
package uni.UNIBAA4358

import io.dcloud.uniapp.appframe.AppConfig

@Suppress("USELESS_CAST")
open class UniAppConfig : AppConfig {
    override var name: String = "ChYPda"
    override var appid: String = "__UNI__XXXXXXX"
    override var versionName: String = "3.0.63"
    override var versionCode: String = "114"
    override var uniCompilerVersion: String = "4.76"
    constructor() : super() {}
}
