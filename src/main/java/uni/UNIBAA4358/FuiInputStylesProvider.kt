/*
 * Builds the input's style map by wrapping styles0 in a one-element UTS array and passing it to
 * _nCS.
 */
package uni.UNIBAA4358

import io.dcloud.uniapp.vue._nCS
import io.dcloud.uts.Map
import io.dcloud.uts._uA

internal object FuiInputStylesProvider: Function0<Map<String, Map<String, Map<String, Any>>>> {
    override fun invoke(): Map<String, Map<String, Map<String, Any>>> {
        return _nCS(_uA(GenUniModulesFirstuiUvueComponentsFuiInputFuiInput.styles0))
    }
}
