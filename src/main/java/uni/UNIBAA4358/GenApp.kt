package uni.UNIBAA4358

import io.dcloud.uniapp.extapi.getStorageSync
import io.dcloud.uniapp.extapi.getSystemInfo
import io.dcloud.uniapp.extapi.setStorageSync
import io.dcloud.uniapp.framework.BaseApp
import io.dcloud.uniapp.framework.OnLaunchOptions
import io.dcloud.uniapp.framework.onLaunch
import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uniapp.vue.VueComponent
import io.dcloud.uniapp.vue._nCS
import io.dcloud.uniapp.vue._pS
import io.dcloud.uniapp.vue.watch
import io.dcloud.uts.Map
import io.dcloud.uts._uA
import io.dcloud.uts._uM
import io.dcloud.uts.console
import io.dcloud.uts.parseInt
import io.dcloud.uts.setInterval
import io.dcloud.uts.times
import io.dcloud.uts.toString
import uts.sdk.modules.DCloudUniGetSystemInfo.GetSystemInfoOptions
import uts.sdk.modules.DCloudUniGetSystemInfo.GetSystemInfoSuccess

open class GenApp : BaseApp {
    constructor(__ins: ComponentInternalInstance) : super(__ins) {
        onLaunch(fun(_: OnLaunchOptions) {
            console.log("App Launch");
            // The terminal's machine code: the cloud and the master know the terminal by it.
            getSystemInfo(GetSystemInfoOptions(success = fun(res: GetSystemInfoSuccess) {
                if (res.deviceId != null && res.deviceId != "") {
                    setStorageSync("deviceInfo", res.deviceId);
                }
            }));
            console.log("deviceInfo: " + getStorageSync("deviceInfo"));
            // The chosen language stays chosen (read back by useI18n and the launch page's getLang).
            watch(VueComponent.localeRef, fun(locale: String, _: String) {
                setStorageSync("uVueI18nLocale", locale);
            });
            // 挂单同步间隔（秒），未配置时默认 60 秒: every interval the queued local changes go to the
            // master (then tables and orders are pulled back), and product changes go to the cloud
            // (then what it pushed is applied).
            val syncOrderTimes = getStorageSync("syncOrderTimes")
            val interval = (if (syncOrderTimes != null && syncOrderTimes != "") parseInt(syncOrderTimes.toString(10)) else 60) * 1000
            setInterval(fun() {
                chyposSyncLogService1.syncToHost()
                chyposSyncLogService1.syncToCloud()
            }, interval)
        }, __ins)
    }
    companion object {
        val styles: Map<String, Map<String, Map<String, Any?>>> by lazy {
            _nCS<Map<String, Map<String, Map<String, Any?>>>>(_uA(
                styles0
            ))
        }
        val styles0: Map<String, Map<String, Map<String, Any?>>>
            get() {
                return _uM("u-flex" to _pS(_uM<String, Any?>("display" to "flex", "flexDirection" to "row", "alignItems" to "center")), "u-flex-1" to _pS(_uM<String, Any?>("flex" to 1)), "u-row-between" to _pS(_uM<String, Any?>("justifyContent" to "space-between")), "u-text-right" to _pS(_uM<String, Any?>("textAlign" to "right")), "u-text-center" to _pS(_uM<String, Any?>("textAlign" to "center")))
            }
    }
}

val GenAppClass = CreateVueComponent(GenApp::class.java)
