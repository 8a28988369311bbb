/*
 * Page load handler that moves page parameters and device metrics into shared refs, then starts
 * the category load. It asks for system info asynchronously so that SystemInfoCallback can set the
 * bar and content heights. It copies the table ids from the load options and builds the base URL
 * from the stored masterIp. It then schedules LoadBuffetCategoriesTask 100 ms later with the
 * pending order uid.
 */
package uni.UNIBAA4358

import io.dcloud.uniapp.extapi.getStorageSync as uni_getStorageSync
import io.dcloud.uniapp.extapi.getSystemInfo as uni_getSystemInfo
import io.dcloud.uniapp.framework.OnLoadOptions
import io.dcloud.uts.UTSArray
import io.dcloud.uts.setTimeout
import io.dcloud.uts.toString_number_nullable
import kotlin.jvm.internal.Ref
import uts.sdk.modules.DCloudUniGetSystemInfo.GetSystemInfoOptions

class OnLoadCallback(
    private val tableUid: Ref.ObjectRef<io.dcloud.uniapp.vue.Ref<String>>,
    private val tableStatusUid: Ref.ObjectRef<io.dcloud.uniapp.vue.Ref<String>>,
    private val baseUrl: Ref.ObjectRef<io.dcloud.uniapp.vue.Ref<String>>,
    private val navBarHeight: Ref.ObjectRef<Number>,
    private val mainHeight: Ref.ObjectRef<Number>,
    private val menuCategoryList: Ref.ObjectRef<io.dcloud.uniapp.vue.Ref<UTSArray<MenuCategory>>>,
    private val showCategoryObj: Ref.ObjectRef<io.dcloud.uniapp.vue.Ref<MenuCategory>>,
) : (OnLoadOptions) -> Unit {
    override fun invoke(options: OnLoadOptions) {
        uni_getSystemInfo(
            GetSystemInfoOptions(
                success = SystemInfoCallback(
                    navBarHeight,
                    mainHeight
                )
            )
        )
        // The casts to String throw if the option is missing or isn't a string, and the rest of
        // the handler is then skipped.
        tableUid.element.value = options.get("tableUid") as String
        tableStatusUid.element.value = options.get("tableStatusUid") as String
        val masterIp = uni_getStorageSync("masterIp")
        // masterIp is turned into text with toString_number_nullable and radix 10, then put
        // between the http scheme and port 6688.
        baseUrl.element.value = "http://" + masterIp.toString_number_nullable(10) + ":6688/"

        // The uid goes into an ObjectRef because LoadBuffetCategoriesTask reads it through that
        // holder when the timer fires.
        val pendingOrderUid = Ref.ObjectRef<String>()
        pendingOrderUid.element = options.get("pendingOrderUid") as String
        // setTimeout runs the load 100 ms later, after this handler has returned.
        setTimeout(
            LoadBuffetCategoriesTask(
                pendingOrderUid,
                menuCategoryList,
                showCategoryObj
            ),
            100
        )
    }
}
