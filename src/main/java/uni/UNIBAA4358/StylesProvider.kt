/*
 * Returns the edit page's styles0 and the app's styles, each wrapped by _uA and combined through
 * _nCS.
 */
package uni.UNIBAA4358

import io.dcloud.uts.Map
import io.dcloud.uts._uA
import io.dcloud.uniapp.vue._nCS

class StylesProvider() : () -> Map<String, Map<String, Map<String, Any>>> {
    override fun invoke(): Map<String, Map<String, Map<String, Any>>> {
        return _nCS(_uA(GenPagesProductProductEdit.styles0), _uA(GenApp.styles))
    }
}
