package uni.UNIBAA4358

import io.dcloud.uniapp.extapi.getStorageSync
import io.dcloud.uniapp.extapi.navigateTo
import io.dcloud.uniapp.extapi.reLaunch
import io.dcloud.uniapp.extapi.redirectTo
import io.dcloud.uniapp.extapi.switchTab
import io.dcloud.uniapp.framework.extapi.NavigateToOptions
import io.dcloud.uniapp.framework.extapi.ReLaunchOptions
import io.dcloud.uniapp.framework.extapi.RedirectToOptions
import io.dcloud.uniapp.framework.extapi.SwitchTabOptions
import io.dcloud.uniapp.vue.VueComponent
import io.dcloud.uts.Map
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts._uM
import io.dcloud.uts._uO
import uts.sdk.modules.DCloudUniNetwork.RequestSuccess

/**
 * The app's settings: the cloud API (sync log upload, pushed logs), on the host of the version
 * API. env "test" marks the test build (the launch page shows 测试版). A field, not a getter, so
 * that it does not clash with getConfig().
 */
@JvmField
val config: AppConfig = AppConfig(ApiConfig(base = "http://api.example", chypos_api = "http://api.example"), "test")

fun getConfig(): AppConfig {
    return config
}

/**
 * Opens a page: "launch" closes every page first, "tab" switches tab, "redirect" replaces the
 * current page, anything else pushes it. The app has no login, so checkLogin only travels along.
 */
fun switchPage(url: String, type: String, checkLogin: Boolean = false) {
    when (type) {
        "launch" -> reLaunch(ReLaunchOptions(url = url))
        "tab" -> switchTab(SwitchTabOptions(url = url))
        "redirect" -> redirectTo(RedirectToOptions(url = url))
        else -> navigateTo(NavigateToOptions(url = url))
    }
}

/**
 * The tab texts in the current locale. No page of this app is registered as a tab page, so
 * there is no tab bar to draw them on: they are kept here.
 */
val tabBarItems: UTSArray<String> = UTSArray()

fun setTabBarItems(tabbar: UTSArray<String>) {
    tabBarItems.splice(0, tabBarItems.length)
    for (key in tabbar) {
        tabBarItems.push(i18nMessage(VueComponent.locale, key) ?: key)
    }
}

/**
 * FirstUI's locale state: `locale` is the language the components use when none is given ("" means
 * the stored fui_locale_lang, else "cn"); `messages` holds each language's component texts.
 */
open class FuiLang(locale: String, messages: Map<String, UTSJSONObject>) : UTSJSONObject() {
    open var locale: String = locale
    open var messages: Map<String, UTSJSONObject> = messages
}

val fuiLang = FuiLang("", _uM(
    "cn" to _uO(
        "actionsheet" to _uO("cancel" to "取消"),
        "dialog" to _uO("title" to "提示", "cancel" to "取消", "confirm" to "确定"),
        "loading" to _uO("text" to "加载中"),
        "loadmore" to _uO("initText" to "上拉加载", "text" to "正在加载...", "noneText" to "没有更多了"),
        "pagination" to _uO("prevText" to "上一页", "nextText" to "下一页"),
        "swipeaction" to _uO("delete" to "删除")
    ),
    "en" to _uO(
        "actionsheet" to _uO("cancel" to "Cancel"),
        "dialog" to _uO("title" to "Tips", "cancel" to "Cancel", "confirm" to "OK"),
        "loading" to _uO("text" to "Loading"),
        "loadmore" to _uO("initText" to "Pull-up loading", "text" to "Loading", "noneText" to "No more"),
        "pagination" to _uO("prevText" to "Prev page", "nextText" to "Next page"),
        "swipeaction" to _uO("delete" to "Delete")
    ),
    "ru" to _uO(
        "dialog" to Default6DialogMessages(),
        "loading" to Default6LoadingMessages(),
        "loadmore" to Default6LoadmoreMessages(),
        "pagination" to Default6PaginationMessages(),
        "swipeaction" to Default6SwipeactionMessages()
    ),
    "ar" to _uO(
        "actionsheet" to Default7ActionsheetMessages(),
        "dialog" to Default7DialogMessages(),
        "loading" to Default7LoadingMessages(),
        "loadmore" to Default7LoadmoreMessages(),
        "pagination" to Default7PaginationMessages(),
        "swipeaction" to Default7SwipeactionMessages()
    )
))

/**
 * i18n: the app's messages by locale (I18nMessages keys use an underscore: zh-CN -> zh_CN).
 * zh-CN keys are the Chinese texts themselves.
 */
val default: UTSJSONObject = _uO(
    "语言" to "语言",
    "确定" to "确定",
    "确认" to "确认",
    "请输入主机IP" to "请输入主机IP",
    "匹配主机" to "匹配主机",
    "正常点餐" to "正常点餐",
    "自助点餐" to "自助点餐",
    "同步数据" to "同步数据",
    "同步主单" to "同步主单",
    "版本检查" to "版本检查",
    "查询测试" to "查询测试",
    "同步日志" to "同步日志",
    "系统设置" to "系统设置",
    "关于" to "关于",
    "版本" to "版本",
    "桌台" to "桌台",
    "全部" to "全部",
    "空闲" to "空闲",
    "空台" to "空台",
    "已开台" to "已开台",
    "待清台" to "待清台",
    "已落单" to "已落单",
    "未落单" to "未落单",
    "就餐人数" to "就餐人数",
    "订单编号" to "订单编号",
    "加单时间" to "加单时间",
    "点餐" to "点餐",
    "点菜" to "点菜",
    "点自助套餐" to "点自助套餐",
    "选套餐" to "选套餐",
    "选规格" to "选规格",
    "挂单" to "挂单",
    "清空" to "清空",
    "更多" to "更多",
    "拆单" to "拆单",
    "退菜" to "退菜",
    "赠送" to "赠送",
    "撤台" to "撤台",
    "补厨打" to "补厨打",
    "打印预结单" to "打印预结单",
    "打印临时码" to "打印临时码",
    "打印自定义二维码" to "打印自定义二维码",
    "搜索" to "搜索",
    "保存" to "保存",
    "菜单设置" to "菜单设置",
    "搜索设置" to "搜索设置",
    "挂单时厨房打印" to "挂单时厨房打印",
    "挂单是否厨打" to "挂单是否厨打",
    "厨房打印时响铃" to "厨房打印时响铃",
    "厨打是否响铃" to "厨打是否响铃",
    "显示快捷方式" to "显示快捷方式",
    "是否显示编码" to "是否显示编码",
    "挂单同步间隔" to "挂单同步间隔",
    "桌台刷新间隔" to "桌台刷新间隔",
    "菜品刷新间隔" to "菜品刷新间隔",
    "二维码内容" to "二维码内容"
)

val default1: UTSJSONObject = _uO(
    "语言" to "Language",
    "确定" to "OK",
    "确认" to "Confirm",
    "请输入主机IP" to "Enter the host IP",
    "匹配主机" to "Match host",
    "正常点餐" to "Order",
    "自助点餐" to "Self-service order",
    "同步数据" to "Sync data",
    "同步主单" to "Sync host orders",
    "版本检查" to "Check version",
    "查询测试" to "Query test",
    "同步日志" to "Sync log",
    "系统设置" to "Settings",
    "关于" to "About",
    "版本" to "Version",
    "桌台" to "Table",
    "全部" to "All",
    "空闲" to "Free",
    "空台" to "Empty",
    "已开台" to "Opened",
    "待清台" to "To clear",
    "已落单" to "Ordered",
    "未落单" to "Not ordered",
    "就餐人数" to "Guests",
    "订单编号" to "Order No.",
    "加单时间" to "Added at",
    "点餐" to "Order",
    "点菜" to "Order dishes",
    "点自助套餐" to "Order buffet",
    "选套餐" to "Choose set meal",
    "选规格" to "Options",
    "挂单" to "Place order",
    "清空" to "Clear",
    "更多" to "More",
    "拆单" to "Split order",
    "退菜" to "Return dish",
    "赠送" to "Gift",
    "撤台" to "Cancel table",
    "补厨打" to "Reprint kitchen",
    "打印预结单" to "Print pre-bill",
    "打印临时码" to "Print temporary code",
    "打印自定义二维码" to "Print custom QR code",
    "搜索" to "Search",
    "保存" to "Save",
    "菜单设置" to "Menu settings",
    "搜索设置" to "Search settings",
    "挂单时厨房打印" to "Kitchen print on order",
    "挂单是否厨打" to "Kitchen print on order",
    "厨房打印时响铃" to "Ring on kitchen print",
    "厨打是否响铃" to "Ring on kitchen print",
    "显示快捷方式" to "Show shortcuts",
    "是否显示编码" to "Show codes",
    "挂单同步间隔" to "Order sync interval",
    "桌台刷新间隔" to "Table refresh interval",
    "菜品刷新间隔" to "Dish refresh interval",
    "二维码内容" to "QR code content"
)

private val i18nMessages = I18nMessages()

/** The message of key in locale ("zh-CN", "en-US"), null when the locale or the key is unknown. */
fun i18nMessage(locale: String, key: String): String? {
    val messages = i18nMessages.get(locale.replace("-", "_")) as UTSJSONObject?
    return messages?.get(key) as String?
}

/**
 * Installs the app's messages as the runtime's i18n, so `$t(key)` looks the key up in the current
 * `$locale`; the locale starts as the one stored under uVueI18nLocale (GenApp keeps it stored), else zh-CN.
 */
fun useI18n() {
    VueComponent.i18n = ::i18nMessage
    val lang = getStorageSync("uVueI18nLocale")
    VueComponent.locale = if (lang is String && lang != "") lang else "zh-CN"
}

/** `$t` for code outside a component's own render (the lifted render pieces pass their page). */
fun `$t`(instance: VueComponent, key: String): String {
    return instance.`$t`(key)
}

/** The payload of the version API's {code, success, message, data}: the release to offer. */
open class RequestResultData : UTSJSONObject() {
    open var edition_name: String = ""
    open var edition_url: String = ""
    open var edition_force: Number = 0
    open var package_type: Number = 0
    open var describe: String = ""
}

/**
 * Unwraps the version API's answer {code, success, message, data}: its data, or null when the call
 * failed (HTTP status other than 200, success not true, code other than 0) or offers nothing (data null).
 */
fun requestResultHandler(result: RequestSuccess<Any?>): RequestResultData? {
    if (result.statusCode.toInt() != 200) {
        return null
    }
    val body = result.data as? UTSJSONObject ?: return null
    if (body.get("success") != true || (body.getNumber("code") ?: 0).toInt() != 0) {
        return null
    }
    val data = body.get("data") as? UTSJSONObject ?: return null
    val release = RequestResultData()
    release.edition_name = data.getString("edition_name") ?: ""
    release.edition_url = data.getString("edition_url") ?: ""
    release.edition_force = (data.getNumber("edition_force") ?: 0).toInt()
    release.package_type = (data.getNumber("package_type") ?: 0).toInt()
    release.describe = data.getString("describe") ?: ""
    return release
}
