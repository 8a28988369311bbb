package uni.UNIBAA4358

import io.dcloud.uniapp.vue._nCS
import io.dcloud.uts.Map
import io.dcloud.uts._uA

/** l-keyboard's style table, built once from its own styles (getStyles0). */
internal object GenUniModulesLimeKeyboardComponentsLKeyboardLKeyboardStyles2 : () -> Map<String, Map<String, Map<String, Any>>> {
    override fun invoke(): Map<String, Map<String, Map<String, Any>>> {
        return _nCS(_uA(GenUniModulesLimeKeyboardComponentsLKeyboardLKeyboard.getStyles0()))
    }
}
