/*
 * Hands any save result, null included, to console.log without inspecting it.
 */
package uni.UNIBAA4358

import io.dcloud.uts.console

internal val GenPagesMineSettingSaveSettingLogger = fun(res: Any?) {
    console.log(res)
}
