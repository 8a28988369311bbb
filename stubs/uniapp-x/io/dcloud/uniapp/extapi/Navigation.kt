// Stands in for the uni-app x runtime: uni.navigateTo / redirectTo / reLaunch / switchTab /
// navigateBack over the page stack in io.dcloud.uniapp.framework.UniRuntime.
package io.dcloud.uniapp.extapi

import io.dcloud.uniapp.framework.UniRuntime
import io.dcloud.uniapp.framework.extapi.NavigateBackOptions
import io.dcloud.uniapp.framework.extapi.NavigateToOptions
import io.dcloud.uniapp.framework.extapi.NavigationResult
import io.dcloud.uniapp.framework.extapi.ReLaunchOptions
import io.dcloud.uniapp.framework.extapi.RedirectToOptions
import io.dcloud.uniapp.framework.extapi.SwitchTabOptions

private fun go(api: String, success: ((Any) -> Unit)?, fail: ((Any) -> Unit)?, complete: ((Any) -> Unit)?, action: () -> Unit) {
    val r = try {
        action()
        NavigationResult("$api:ok").also { success?.invoke(it) }
    } catch (e: IllegalArgumentException) {
        NavigationResult("$api:fail " + e.message).also { if (fail != null) fail(it) else println(it.errMsg) }
    }
    complete?.invoke(r)
}

fun navigateTo(options: NavigateToOptions) = go("navigateTo", options.success, options.fail, options.complete) { UniRuntime.navigateTo(options.url) }
fun redirectTo(options: RedirectToOptions) = go("redirectTo", options.success, options.fail, options.complete) { UniRuntime.redirectTo(options.url) }
fun reLaunch(options: ReLaunchOptions) = go("reLaunch", options.success, options.fail, options.complete) { UniRuntime.reLaunch(options.url) }
/**
 * This relaunches, so the tab page is built anew and every page closes; uni-app x keeps tab pages
 * alive and closes only the others.
 */
fun switchTab(options: SwitchTabOptions) = go("switchTab", options.success, options.fail, options.complete) { UniRuntime.switchTab(options.url) }
fun navigateBack(options: Any? = null) {
    val o = options as? NavigateBackOptions
    go("navigateBack", o?.success, o?.fail, o?.complete) { UniRuntime.navigateBack(o?.delta?.toInt() ?: 1) }
}
