/*
 * Combines the page's two style tables with the app-wide styles through _nCS, returning them as
 * nested String-keyed maps.
 */
package uni.UNIBAA4358

import io.dcloud.uniapp.vue._nCS
import io.dcloud.uts.Map
import io.dcloud.uts._uA

object SelfPromotionPackageStylesProvider : () -> Map<String, Map<String, Map<String, Any>>> {
    override operator fun invoke(): Map<String, Map<String, Map<String, Any>>> {
        return _nCS(_uA(GenPagesRestaurantSelfPromotionPackage.styles0, GenPagesRestaurantSelfPromotionPackage.styles1), _uA(GenApp.styles));
    }
}
