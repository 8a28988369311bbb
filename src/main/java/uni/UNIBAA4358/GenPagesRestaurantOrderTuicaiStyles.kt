/*
 * Supplies the page's style map by passing this page's styles0 and then the app-wide GenApp.styles
 * to _nCS, recomputing the result on every call.
 */
package uni.UNIBAA4358

import io.dcloud.uniapp.vue.*
import io.dcloud.uts.*
import io.dcloud.uts.Map

import kotlin.jvm.functions.Function0

internal object GenPagesRestaurantOrderTuicaiStyles : Function0<Map<String, Map<String, Map<String, Any?>>>> {
    override operator fun invoke(): Map<String, Map<String, Map<String, Any?>>> = _nCS(_uA(
        GenPagesRestaurantOrderTuicai.styles0
    ), _uA(
        GenApp.styles
    ))
}
