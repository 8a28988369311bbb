/*
 * Builds the page style map by passing GenPagesRestaurantFood.styles0 and GenApp.styles, each in
 * its own array, to _nCS.
 */
package uni.UNIBAA4358

import io.dcloud.uniapp.vue._nCS
import io.dcloud.uts.Map
import io.dcloud.uts._uA

internal object FoodStylesProvider: Function0<Map<String, Map<String, Map<String, Any?>>>> {
    override fun invoke(): Map<String, Map<String, Map<String, Any?>>> {
        return _nCS(_uA(
            GenPagesRestaurantFood.styles0
        ), _uA(
            GenApp.styles
        ))
    }
}
