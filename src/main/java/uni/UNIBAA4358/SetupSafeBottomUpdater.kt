/*
 * When the safeAreaInsetBottom prop is set, reads the window info and stores its bottom safe-area
 * inset in the shared safeBottom ref; otherwise the ref keeps whatever value it had.
 */
package uni.UNIBAA4358

import io.dcloud.uniapp.extapi.getWindowInfo
import io.dcloud.uniapp.vue.Ref
import uts.sdk.modules.DCloudUniGetSystemInfo.GetWindowInfoResult

internal class SetupSafeBottomUpdater(
    private val props: GenUniModulesLimeKeyboardComponentsLKeyboardLKeyboard,
    private val safeBottom: Ref<Number?>
) : Function0<Unit> {
    override fun invoke() {
        if (props.safeAreaInsetBottom) {
            val res: GetWindowInfoResult = getWindowInfo()
            val safeArea = res.safeArea
            val windowHeight = res.screenHeight
            val safeAreaInsets = res.safeAreaInsets
            safeBottom.value = safeAreaInsets.bottom
        }
    }
}
