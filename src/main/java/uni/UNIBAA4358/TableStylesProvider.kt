/*
 * Builds the page's style map by passing its styles0 and the app styles to _nCS, with the page
 * styles first.
 */
package uni.UNIBAA4358

import io.dcloud.uniapp.vue._nCS
import io.dcloud.uts.Map
import io.dcloud.uts._uA

object TableStylesProvider: Function0<Map<String, Map<String, Map<String, Any>>>> {
    override fun invoke(): Map<String, Map<String, Map<String, Any>>> {
        return _nCS(_uA(GenPagesRestaurantTable.styles0), _uA(GenApp.styles))
    }
}
