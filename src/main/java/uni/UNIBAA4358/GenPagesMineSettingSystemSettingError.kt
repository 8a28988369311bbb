/*
 * Hands any failure value, null included, to console.error without inspecting it.
 */
package uni.UNIBAA4358

import io.dcloud.uts.console

internal val GenPagesMineSettingSystemSettingError = fun(res: Any?) {
    console.error(res)
}
