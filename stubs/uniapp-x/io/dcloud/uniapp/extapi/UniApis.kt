// Stands in for the uni-app x runtime: the uni.* APIs the app calls (prompts, storage, system info,
// files, album, request). Written from the callers in this project; not the framework maker's code.
// Everything is synchronous: success/fail, then complete, run before the call returns.
package io.dcloud.uniapp.extapi

import android.content.Context
import android.content.SharedPreferences
import android.os.Build
import android.provider.Settings
import io.dcloud.uts.JSON
import io.dcloud.uts.UTSAndroid
import io.dcloud.uts._uO
import java.io.File
import java.util.Locale
import java.util.UUID
import uts.sdk.modules.DCloudUniActionSheet.ShowActionSheetFail
import uts.sdk.modules.DCloudUniActionSheet.ShowActionSheetOptions
import uts.sdk.modules.DCloudUniActionSheet.ShowActionSheetSuccess
import uts.sdk.modules.DCloudUniFileSystemManager.FileSystemManager
import uts.sdk.modules.DCloudUniGetAppBaseInfo.GetAppBaseInfoResult
import uts.sdk.modules.DCloudUniGetSystemInfo.GetSystemInfoOptions
import uts.sdk.modules.DCloudUniGetSystemInfo.GetSystemInfoResult
import uts.sdk.modules.DCloudUniGetSystemInfo.GetWindowInfoResult
import uts.sdk.modules.DCloudUniGetSystemInfo.SafeArea
import uts.sdk.modules.DCloudUniGetSystemInfo.SafeAreaInsets
import uts.sdk.modules.DCloudUniMedia.IMediaError
import uts.sdk.modules.DCloudUniMedia.SaveImageToPhotosAlbumOptions
import uts.sdk.modules.DCloudUniMedia.SaveImageToPhotosAlbumSuccess
import uts.sdk.modules.DCloudUniModal.ShowModalOptions
import uts.sdk.modules.DCloudUniModal.UniShowModalResult
import uts.sdk.modules.DCloudUniNetwork.DownloadFileOptions
import uts.sdk.modules.DCloudUniNetwork.RequestOptions
import uts.sdk.modules.DCloudUniPrompt.ShowLoadingOptions
import uts.sdk.modules.DCloudUniPrompt.ShowToastOptions

// ---- prompts (drawn by Overlays) ----

fun showToast(so: ShowToastOptions) {
    // Only the title and duration reach the overlay, so any other toast option, such as an icon,
    // is not drawn here as it would be in uni-app x.
    Overlays.toast(so.title, so.duration ?: 1500)
    val res = _uO("errMsg" to "showToast:ok")
    so.success?.invoke(res)
    so.complete?.invoke(res)
}

fun showLoading(so: ShowLoadingOptions) {
    // Loading draws no mask here, so taps still reach the page; in uni-app x a loading shown with
    // mask set blocks them.
    Overlays.loading(so.title)
    val res = _uO("errMsg" to "showLoading:ok")
    so.success?.invoke(res)
    so.complete?.invoke(res)
}

fun hideLoading(options: Any? = null) = Overlays.hideLoading()

/** The modal stays until one of its buttons is tapped; success then gets confirm/cancel. */
fun showModal(options: ShowModalOptions) {
    val cancelText = options.cancelText ?: "取消"
    val confirmText = options.confirmText ?: "确定"
    // With editable set, content is always an empty string, since nothing can be typed into this
    // modal; uni-app x returns the text the user entered.
    fun answer(confirm: Boolean): () -> Unit = {
        val res = UniShowModalResult(confirm, !confirm, if (options.editable == true) "" else null)
        options.success?.invoke(res)
        options.complete?.invoke(res)
    }
    val buttons = ArrayList<Pair<String, () -> Unit>>()
    if (options.showCancel != false) buttons.add(cancelText to answer(false))
    buttons.add(confirmText to answer(true))
    val parts = listOfNotNull(options.title, options.content).filter { it.isNotEmpty() } + buttons.joinToString(" ") { it.first }
    Overlays.dialog("[modal] " + parts.joinToString(" / "), buttons)
}

/** Tapping an item calls success with its index; tapping 取消 calls fail. */
fun showActionSheet(options: ShowActionSheetOptions) {
    val buttons = ArrayList<Pair<String, () -> Unit>>()
    options.itemList.forEachIndexed { i, item ->
        buttons.add(item to {
            val res = ShowActionSheetSuccess(i)
            options.success?.invoke(res)
            options.complete?.invoke(res)
        })
    }
    buttons.add("取消" to {
        val res = ShowActionSheetFail(1, "showActionSheet:fail cancel")
        options.fail?.invoke(res)
        options.complete?.invoke(res)
    })
    val title = options.title?.takeIf { it.isNotEmpty() }?.let { "$it / " } ?: ""
    Overlays.dialog("[actionsheet] " + title + buttons.joinToString(" ") { it.first }, buttons)
}

// ---- storage: typed values in the app's SharedPreferences ("uni-storage") ----

private val memoryStorage = HashMap<String, String>()

private fun prefs(): SharedPreferences? =
    UTSAndroid.getAppContext()?.getSharedPreferences("uni-storage", Context.MODE_PRIVATE)

/** The value as stored: the same type back (Boolean, Int/Long/Double, String); objects and arrays via JSON. "" when unknown. */
fun getStorageSync(key: String): Any? {
    val raw = prefs()?.getString(key, null) ?: synchronized(memoryStorage) { memoryStorage[key] } ?: return ""
    val body = raw.substring(2)
    return when (raw.substring(0, 2)) {
        "s:" -> body
        "b:" -> body == "true"
        "i:" -> body.toInt()
        "l:" -> body.toLong()
        "f:" -> body.toFloat()
        "d:" -> body.toDouble()
        "z:" -> null
        else -> JSON.parse(body)
    }
}

fun setStorageSync(key: String, data: Any?) {
    val raw = when (data) {
        null -> "z:"
        is String -> "s:$data"
        is Boolean -> "b:$data"
        is Int, is Short, is Byte -> "i:$data"
        is Long -> "l:$data"
        is Float -> "f:$data"
        is Number -> "d:${data.toDouble()}"
        else -> "j:" + JSON.stringify(data)
    }
    val p = prefs()
    if (p != null) p.edit().putString(key, raw).commit() else synchronized(memoryStorage) { memoryStorage[key] = raw }
}

fun removeStorageSync(key: String) {
    val p = prefs()
    if (p != null) p.edit().remove(key).commit() else synchronized(memoryStorage) { memoryStorage.remove(key) }
}

// ---- system, window and app info from the running context ----

private fun num(d: Double): Number = if (d == Math.floor(d) && Math.abs(d) < Int.MAX_VALUE) d.toInt() else d

/** The app's UniAppConfig (name, versionName, versionCode, appid, uniCompilerVersion), read reflectively. */
private fun appConfig(property: String): String? = try {
    val c = Class.forName("uni.UNIBAA4358.UniAppConfig")
    c.getMethod("get" + property.replaceFirstChar { it.uppercase() }).invoke(c.getDeclaredConstructor().newInstance()) as? String
} catch (e: Throwable) {
    null
}

private class Screen {
    val context = UTSAndroid.getAppContext()
    val density: Double
    val width: Number
    val height: Number
    val statusBar: Number

    init {
        val dm = context?.resources?.displayMetrics
        density = dm?.density?.toDouble()?.takeIf { it > 0 } ?: 1.0
        width = num(Math.round((dm?.widthPixels ?: 360) / density).toDouble())
        height = num(Math.round((dm?.heightPixels ?: 640) / density).toDouble())
        val res = context?.resources
        val id = res?.getIdentifier("status_bar_height", "dimen", "android") ?: 0
        statusBar = if (id > 0) num(Math.round(res!!.getDimensionPixelSize(id) / density).toDouble()) else 24
    }

    fun safeArea() = SafeArea(0, width, statusBar, height, width, num(height.toDouble() - statusBar.toDouble()))
    fun insets() = SafeAreaInsets(0, 0, statusBar, 0)
}

/** Stable per app and device: from ANDROID_ID (when there is one), the package and the model. */
private fun deviceId(context: Context?): String {
    val androidId = try { context?.let { Settings.Secure.getString(it.contentResolver, Settings.Secure.ANDROID_ID) } } catch (e: Throwable) { null }
    val seed = "${androidId ?: ""}|${context?.packageName ?: ""}|${Build.MANUFACTURER}|${Build.MODEL}"
    return UUID.nameUUIDFromBytes(seed.toByteArray()).toString().replace("-", "").uppercase()
}

private fun language(): String = Locale.getDefault().toLanguageTag()

fun getSystemInfo(options: GetSystemInfoOptions) {
    val s = Screen()
    val res = GetSystemInfoResult(
        appId = appConfig("appid") ?: "", appName = appConfig("name") ?: "", appVersion = appConfig("versionName") ?: "",
        appVersionCode = appConfig("versionCode") ?: "", brand = Build.BRAND ?: "", model = Build.MODEL ?: "",
        deviceId = deviceId(s.context), language = language(), platform = "android", osName = "android",
        osVersion = Build.VERSION.RELEASE ?: "", system = "Android " + (Build.VERSION.RELEASE ?: ""),
        version = appConfig("uniCompilerVersion") ?: "", hostSDKVersion = Build.VERSION.SDK_INT.toString(),
        pixelRatio = num(s.density), screenWidth = s.width, screenHeight = s.height, windowWidth = s.width,
        windowHeight = s.height, statusBarHeight = s.statusBar, safeArea = s.safeArea(), safeAreaInsets = s.insets()
    )
    options.success?.invoke(res)
    options.complete?.invoke(res)
}

fun getWindowInfo(): GetWindowInfoResult {
    val s = Screen()
    return GetWindowInfoResult(
        pixelRatio = num(s.density), screenWidth = s.width, screenHeight = s.height, windowWidth = s.width,
        windowHeight = s.height, statusBarHeight = s.statusBar, windowTop = 0, windowBottom = 0,
        safeArea = s.safeArea(), safeAreaInsets = s.insets()
    )
}

fun getAppBaseInfo(options: Any? = null): GetAppBaseInfoResult = GetAppBaseInfoResult(
    appId = appConfig("appid") ?: "", appName = appConfig("name") ?: "", appVersion = appConfig("versionName") ?: "",
    appVersionCode = appConfig("versionCode") ?: "", appLanguage = language(),
    uniCompilerVersion = appConfig("uniCompilerVersion") ?: ""
)

// ---- files and album ----

/** uni.env: USER_DATA_PATH is <app files>/userData (a temp dir without a context). */
object env {
    val USER_DATA_PATH: String
        get() {
            val base = UTSAndroid.getAppContext()?.filesDir ?: File(System.getProperty("java.io.tmpdir"), "uni-files")
            return File(base, "userData").apply { mkdirs() }.absolutePath
        }
}

fun getFileSystemManager(): FileSystemManager = FileSystemManager { env.USER_DATA_PATH }

/** Copies the image into <app files>/Pictures, then calls success (fail when the file is missing). */
fun saveImageToPhotosAlbum(options: SaveImageToPhotosAlbumOptions) {
    val res: Any = try {
        val src = File(options.filePath.removePrefix("file://"))
        if (!src.isFile) throw java.io.FileNotFoundException("no such file: ${options.filePath}")
        val base = UTSAndroid.getAppContext()?.filesDir ?: File(System.getProperty("java.io.tmpdir"), "uni-files")
        // The copy goes to the app's private files folder, where the system gallery does not see
        // it; uni-app x saves the image into the device photo album.
        val dest = File(File(base, "Pictures").apply { mkdirs() }, src.name)
        src.copyTo(dest, overwrite = true)
        SaveImageToPhotosAlbumSuccess(dest.absolutePath)
    } catch (e: Exception) {
        IMediaError(1101005, "saveImageToPhotosAlbum:fail ${e.message}")
    }
    if (res is IMediaError) options.fail?.invoke(res) else options.success?.invoke(res as SaveImageToPhotosAlbumSuccess)
    options.complete?.invoke(res)
}

// ---- network (the same calls as uts.sdk.modules.DCloudUniNetwork) ----

fun <T> request(options: RequestOptions<in T>) = uts.sdk.modules.DCloudUniNetwork.request<T>(options)

fun downloadFile(options: DownloadFileOptions) = uts.sdk.modules.DCloudUniNetwork.downloadFile(options)
