/*
 * Sets up the page on load. It asks for system info asynchronously so that
 * SystemInfoHeightsCallback can fill the two layout heights. It copies the table identifiers from
 * the page options into reactive refs and builds the server base URL from the stored master IP.
 * The heights are set only later, when getSystemInfo succeeds.
 */
package uni.UNIBAA4358

import io.dcloud.uniapp.extapi.getStorageSync
import io.dcloud.uniapp.extapi.getSystemInfo
import io.dcloud.uniapp.framework.OnLoadOptions
import io.dcloud.uts.console
import io.dcloud.uts.toString_number_nullable
import kotlin.jvm.internal.Ref
import uts.sdk.modules.DCloudUniGetSystemInfo.GetSystemInfoOptions

internal class OnLoadSetupCallback(
    private val tableUid: Ref.ObjectRef<io.dcloud.uniapp.vue.Ref<String>>,
    private val tableStatusUid: Ref.ObjectRef<io.dcloud.uniapp.vue.Ref<String>>,
    private val baseUrl: Ref.ObjectRef<io.dcloud.uniapp.vue.Ref<String>>,
    private val navBarHeight: Ref.ObjectRef<Number>,
    private val mainHeight: Ref.ObjectRef<Number>
) : (OnLoadOptions) -> Unit {
    override fun invoke(options: OnLoadOptions) {
        console.log("页面加载，参数:", options)

        getSystemInfo(GetSystemInfoOptions(
            success = SystemInfoHeightsCallback(navBarHeight, mainHeight)
        ))

        // Both options are cast directly to String, so a missing or non-string value throws here.
        tableUid.element.value = options["tableUid"] as String
        tableStatusUid.element.value = options["tableStatusUid"] as String

        val masterIp = getStorageSync("masterIp")
        baseUrl.element.value = "http://${masterIp.toString_number_nullable(10)}:6688/"
    }
}
