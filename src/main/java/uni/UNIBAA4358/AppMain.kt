package uni.UNIBAA4358

import io.dcloud.uniapp.framework.UniRoutes
import io.dcloud.uniapp.framework.UniRuntime
import io.dcloud.uniapp.vue.CreateVueComponent

val GenPagesMineMineClass = CreateVueComponent(GenPagesMineMine::class.java)
val GenPagesMineSettingClass = CreateVueComponent(GenPagesMineSetting::class.java)
val GenPagesMineSyncLogsClass = CreateVueComponent(GenPagesMineSyncLogs::class.java)
val GenPagesMineAboutClass = CreateVueComponent(GenPagesMineAbout::class.java)
val GenPagesRestaurantTableClass = CreateVueComponent(GenPagesRestaurantTable::class.java)
// val GenPagesRestaurantFoodClass = CreateVueComponent(GenPagesRestaurantFood::class.java) (when the page compiles)
val GenPagesRestaurantSelfPromotionPackageClass = CreateVueComponent(GenPagesRestaurantSelfPromotionPackage::class.java)
// val GenPagesRestaurantOrderSplitClass = CreateVueComponent(GenPagesRestaurantOrderSplit::class.java) (when the page compiles)
// val GenPagesRestaurantOrderTuicaiClass = CreateVueComponent(GenPagesRestaurantOrderTuicai::class.java) (when the page compiles)
val GenPagesProductProductSearchClass = CreateVueComponent(GenPagesProductProductSearch::class.java)

/** The launch page: the terminal's menu of tiles (host, ordering, sync, settings). */
const val entryPagePath = "/pages/mine/mine"

/**
 * Every page of the app by its route; the comment names the query the page reads in onLoad.
 * A commented line is a page still on its way: its line (and its …Class above) is put in when the
 * page compiles.
 */
fun definePageRoutes() {
    UniRoutes.register("/pages/mine/mine", GenPagesMineMineClass)
    UniRoutes.register("/pages/mine/setting", GenPagesMineSettingClass)
    UniRoutes.register("/pages/mine/sync_logs", GenPagesMineSyncLogsClass)
    UniRoutes.register("/pages/mine/about", GenPagesMineAboutClass)
    // /pages/mine/setting_menu, /pages/mine/setting_search: their pages come with the settings work
    UniRoutes.register("/pages/restaurant/table", GenPagesRestaurantTableClass) // ?mode=normal|self
    // UniRoutes.register("/pages/restaurant/food", GenPagesRestaurantFoodClass) // ?tableUid&pendingOrderUid&tableStatusUid&areaName&tableName&isSplit
    // /pages/restaurant/menu (GenPagesRestaurantMenu) ?tableUid&pendingOrderUid&tableStatusUid&areaName&tableName: comes with the menu page
    // /pages/restaurant/menu_self (GenPagesRestaurantMenuSelf), same query: comes with the self-service work
    UniRoutes.register("/pages/restaurant/self_promotion_package", GenPagesRestaurantSelfPromotionPackageClass) // ?tableUid&tableStatusUid
    // UniRoutes.register("/pages/restaurant/order_split", GenPagesRestaurantOrderSplitClass) // ?tableUid&pendingOrderUid
    // UniRoutes.register("/pages/restaurant/order_tuicai", GenPagesRestaurantOrderTuicaiClass) // ?tableUid&pendingOrderUid
    UniRoutes.register("/pages/product/product_search", GenPagesProductProductSearchClass)
    // /pages/product/product_edit (GenPagesProductProductEdit) ?uid: comes with the product work
}

/**
 * The entry the host calls: registers the pages, installs the app's i18n, creates the app
 * (GenApp, mounted as GenUniApp) and opens the launch page.
 */
fun main() {
    definePageRoutes()
    useI18n()
    UniRuntime.start(GenAppClass, entryPagePath, GenUniApp())
}
