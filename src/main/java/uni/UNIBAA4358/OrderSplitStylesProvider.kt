/*
 * Returns the page's styles0 in the first array and GenApp.styles in the second, both passed to
 * _nCS.
 */
package uni.UNIBAA4358

import io.dcloud.uniapp.vue._nCS
import io.dcloud.uts.Map
import io.dcloud.uts._uA

internal object OrderSplitStylesProvider : Function0<Map<String, Map<String, Map<String, Any>>>> {
  override fun invoke(): Map<String, Map<String, Map<String, Any>>> {
      return _nCS(_uA(
          GenPagesRestaurantOrderSplit.styles0
      ), _uA(
          GenApp.styles
      ))
  }
}
