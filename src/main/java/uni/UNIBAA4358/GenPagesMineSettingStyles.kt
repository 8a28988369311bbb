/*
 * Each call passes GenPagesMineSetting.styles0 and GenApp.styles, each wrapped by _uA, to _nCS and
 * returns the nested style map it gives back.
 */
package uni.UNIBAA4358

import io.dcloud.uniapp.vue._nCS
import io.dcloud.uts.Map
import io.dcloud.uts._uA

internal val GenPagesMineSettingStyles: () -> Map<String, Map<String, Map<String, Any>>> = {
    _nCS(_uA(GenPagesMineSetting.styles0), _uA(GenApp.styles))
}
