/*
 * Starts the app. It builds one component class per page and registers each under its route path.
 * It registers the <sn-e-barcode> native component and installs i18n, then hands GenApp and the
 * launch route to the runtime. The order in main matters: the routes and the native component must
 * exist before the runtime opens entryPagePath, and the locale must be set before any page renders
 * $t. The Gen…Class values are top-level vals built once when this file's class initialises, and
 * the route table reuses them.
 */
package uni.UNIBAA4358

import io.dcloud.uniapp.UniSDKEngine
import io.dcloud.uniapp.framework.UniRoutes
import io.dcloud.uniapp.framework.UniRuntime
import io.dcloud.uniapp.vue.CreateVueComponent
import uts.sdk.modules.snEBarcode.SnEBarcodeComponent
import uts.sdk.modules.snEBarcode.SnEBarcodeElement

/**
 * One component class per page. definePageRoutes registers exactly these values, so a new page
 * needs both a val here and a register call below, or its route has nothing to open.
 */
val GenPagesMineMineClass = CreateVueComponent(GenPagesMineMine::class.java)
val GenPagesMineSettingClass = CreateVueComponent(GenPagesMineSetting::class.java)
val GenPagesMineSyncLogsClass = CreateVueComponent(GenPagesMineSyncLogs::class.java)
val GenPagesMineAboutClass = CreateVueComponent(GenPagesMineAbout::class.java)
val GenPagesMineSettingMenuClass = CreateVueComponent(GenPagesMineSettingMenu::class.java)
val GenPagesMineSettingSearchClass = CreateVueComponent(GenPagesMineSettingSearch::class.java)
val GenPagesRestaurantTableClass = CreateVueComponent(GenPagesRestaurantTable::class.java)
val GenPagesRestaurantFoodClass = CreateVueComponent(GenPagesRestaurantFood::class.java)
val GenPagesRestaurantSelfPromotionPackageClass = CreateVueComponent(GenPagesRestaurantSelfPromotionPackage::class.java)
val GenPagesRestaurantMenuClass = CreateVueComponent(GenPagesRestaurantMenu::class.java)
val GenPagesRestaurantMenuSelfClass = CreateVueComponent(GenPagesRestaurantMenuSelf::class.java)
val GenPagesRestaurantOrderSplitClass = CreateVueComponent(GenPagesRestaurantOrderSplit::class.java)
val GenPagesRestaurantOrderTuicaiClass = CreateVueComponent(GenPagesRestaurantOrderTuicai::class.java)
val GenPagesProductProductSearchClass = CreateVueComponent(GenPagesProductProductSearch::class.java)
val GenPagesProductProductEditClass = CreateVueComponent(GenPagesProductProductEdit::class.java)

/** The launch page: the terminal's menu of tiles (host, ordering, sync, settings). */
const val entryPagePath = "/pages/mine/mine"

/**
 * Every page of the app by its route; the comment names the query the page reads in onLoad.
 */
fun definePageRoutes() {
    // This path equals entryPagePath. If this registration were dropped or renamed,
    // UniRuntime.start in main would have no registered page to open at launch.
    UniRoutes.register("/pages/mine/mine", GenPagesMineMineClass)
    UniRoutes.register("/pages/mine/setting", GenPagesMineSettingClass)
    UniRoutes.register("/pages/mine/sync_logs", GenPagesMineSyncLogsClass)
    UniRoutes.register("/pages/mine/about", GenPagesMineAboutClass)
    UniRoutes.register("/pages/mine/setting_menu", GenPagesMineSettingMenuClass)
    UniRoutes.register("/pages/mine/setting_search", GenPagesMineSettingSearchClass)
    UniRoutes.register("/pages/restaurant/table", GenPagesRestaurantTableClass) // ?mode=normal|self
    // This route takes the same query as the menu route below, plus isSplit.
    UniRoutes.register("/pages/restaurant/food", GenPagesRestaurantFoodClass) // ?tableUid&pendingOrderUid&tableStatusUid&areaName&tableName&isSplit
    UniRoutes.register("/pages/restaurant/menu", GenPagesRestaurantMenuClass) // ?tableUid&pendingOrderUid&tableStatusUid&areaName&tableName
    UniRoutes.register("/pages/restaurant/menu_self", GenPagesRestaurantMenuSelfClass) // ?tableUid&pendingOrderUid&tableStatusUid&areaName&tableName
    // This route takes only two of the table keys: no pendingOrderUid, areaName or tableName.
    UniRoutes.register("/pages/restaurant/self_promotion_package", GenPagesRestaurantSelfPromotionPackageClass) // ?tableUid&tableStatusUid
    UniRoutes.register("/pages/restaurant/order_split", GenPagesRestaurantOrderSplitClass) // ?tableUid&pendingOrderUid
    UniRoutes.register("/pages/restaurant/order_tuicai", GenPagesRestaurantOrderTuicaiClass) // ?tableUid&pendingOrderUid
    UniRoutes.register("/pages/product/product_search", GenPagesProductProductSearchClass)
    UniRoutes.register("/pages/product/product_edit", GenPagesProductProductEditClass) // ?uid
}

/**
 * The entry the host calls: registers the pages, installs the app's i18n, creates the app
 * (GenApp, mounted as GenUniApp) and opens the launch page.
 */
fun main() {
    // Runs before anything else, so every route, the launch page included, is known before the
    // runtime starts navigating.
    definePageRoutes()
    // the native components the pages use: <sn-e-barcode> (product edit)
    UniSDKEngine.registerUniComponent("sn-e-barcode", SnEBarcodeComponent::class.java, SnEBarcodeElement::class.java)
    // Sets VueComponent.i18n and the starting locale before start. The first page rendered then
    // already resolves $t through i18nMessage in the stored or default locale.
    useI18n()
    // GenAppClass wraps GenApp. Its onLaunch stores the device id, keeps the chosen locale stored
    // and starts the periodic sync after this call opens the launch page.
    UniRuntime.start(GenAppClass, entryPagePath, GenUniApp())
}
