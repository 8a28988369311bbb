/*
 * Handles page load by starting an asynchronous system-info query that fills the height holders,
 * copying the route query values into the page's reactive refs, building the server base URL from
 * storage, applying the stored shortcut setting and scheduling category loading. All state lives
 * in Ref.ObjectRef holders shared with the page's other closures, so writes through element.value
 * reach the same reactive refs the page renders from.
 */
package uni.UNIBAA4358

import io.dcloud.uniapp.extapi.getStorageSync
import io.dcloud.uniapp.extapi.getSystemInfo
import io.dcloud.uniapp.framework.OnLoadOptions
import io.dcloud.uts.UTSArray
import io.dcloud.uts.console
import io.dcloud.uts.setTimeout
import io.dcloud.uts.toString_
import kotlin.jvm.internal.Ref
import uts.sdk.modules.DCloudUniGetSystemInfo.GetSystemInfoOptions

open class onLoadCallback : Function1<OnLoadOptions, Unit> {
    private val tableUid: Ref.ObjectRef<io.dcloud.uniapp.vue.Ref<String>>
    private val tableStatusUid: Ref.ObjectRef<io.dcloud.uniapp.vue.Ref<String>>
    private val areaName: Ref.ObjectRef<io.dcloud.uniapp.vue.Ref<String>>
    private val tableName: Ref.ObjectRef<io.dcloud.uniapp.vue.Ref<String>>
    private val baseUrl: Ref.ObjectRef<io.dcloud.uniapp.vue.Ref<String>>
    private val isShowShortcut: Ref.ObjectRef<io.dcloud.uniapp.vue.Ref<Boolean>>
    /**
     * These are plain holders rather than reactive refs; SetupSystemInfoCallback replaces their
     * element once getSystemInfo answers, which may happen after invoke returns.
     */
    private val navBarHeight: Ref.ObjectRef<Number>
    private val mainHeight: Ref.ObjectRef<Number>
    private val menuCategoryList: Ref.ObjectRef<io.dcloud.uniapp.vue.Ref<UTSArray<MenuCategory>>>
    private val showCategoryObj: Ref.ObjectRef<io.dcloud.uniapp.vue.Ref<MenuCategory>>

    constructor(tableUid: Ref.ObjectRef<io.dcloud.uniapp.vue.Ref<String>>, tableStatusUid: Ref.ObjectRef<io.dcloud.uniapp.vue.Ref<String>>, areaName: Ref.ObjectRef<io.dcloud.uniapp.vue.Ref<String>>, tableName: Ref.ObjectRef<io.dcloud.uniapp.vue.Ref<String>>, baseUrl: Ref.ObjectRef<io.dcloud.uniapp.vue.Ref<String>>, isShowShortcut: Ref.ObjectRef<io.dcloud.uniapp.vue.Ref<Boolean>>, navBarHeight: Ref.ObjectRef<Number>, mainHeight: Ref.ObjectRef<Number>, menuCategoryList: Ref.ObjectRef<io.dcloud.uniapp.vue.Ref<UTSArray<MenuCategory>>>, showCategoryObj: Ref.ObjectRef<io.dcloud.uniapp.vue.Ref<MenuCategory>>) {
        this.tableUid = tableUid
        this.tableStatusUid = tableStatusUid
        this.areaName = areaName
        this.tableName = tableName
        this.baseUrl = baseUrl
        this.isShowShortcut = isShowShortcut
        this.navBarHeight = navBarHeight
        this.mainHeight = mainHeight
        this.menuCategoryList = menuCategoryList
        this.showCategoryObj = showCategoryObj
    }

    override fun invoke(options: OnLoadOptions) {
        console.log("页面加载，参数:", options)
        getSystemInfo(
            GetSystemInfoOptions(
                success = SetupSystemInfoCallback(this.navBarHeight, this.mainHeight)
            )
        )
        this.tableUid.element.value = options["tableUid"] as String
        this.tableStatusUid.element.value = options["tableStatusUid"] as String
        this.areaName.element.value = options["areaName"] as String
        this.tableName.element.value = options["tableName"] as String
        // The host is whatever is stored under masterIp, joined with a fixed port and a trailing
        // slash.
        this.baseUrl.element.value = "http://" + getStorageSync("masterIp").toString_(10) + ":6688/"
        // A fresh holder carries the pending order uid only to LoadCategoriesTask.
        val pendingOrderUid: Ref.ObjectRef<String> = Ref.ObjectRef<String>()
        pendingOrderUid.element = options["pendingOrderUid"] as String
        val storeShowShortcut = systemSettingService.getValueById("isShowShortcut")
        // Only the exact string "1" enables the shortcut; null or any other value leaves the ref
        // at its current value rather than setting it to false.
        if (storeShowShortcut != null && storeShowShortcut == "1") {
            this.isShowShortcut.element.value = true
        }
        // Category loading is deferred by 100 ms instead of running inline.
        setTimeout(LoadCategoriesTask(pendingOrderUid, this.menuCategoryList, this.showCategoryObj), 100)
    }

}
