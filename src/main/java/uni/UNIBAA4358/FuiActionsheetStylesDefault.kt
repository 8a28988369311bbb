/*
 * Returns the result of _nCS applied to _uA(styles0), built afresh on each call from the
 * component's static styles0.
 */
package uni.UNIBAA4358

import io.dcloud.uts.Map
import io.dcloud.uts._uA
import io.dcloud.uniapp.vue._nCS

internal object FuiActionsheetStylesDefault: Function0<Map<String, Map<String, Map<String, Any>>>> {
    override fun invoke(): Map<String, Map<String, Map<String, Any>>> {
        return _nCS(_uA(GenUniModulesFirstuiUvueComponentsFuiActionsheetFuiActionsheet.styles0))
    }
}
