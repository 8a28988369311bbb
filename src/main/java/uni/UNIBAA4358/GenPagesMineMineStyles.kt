/*
 * Lazily builds the page's style map by passing GenPagesMineMine.styles0 and GenApp.styles to
 * _nCS, in that order, each time it is called.
 */
package uni.UNIBAA4358

import io.dcloud.uts.Map
import io.dcloud.uts._uA
import io.dcloud.uniapp.vue._nCS

internal val GenPagesMineMineStyles: () -> Map<String, Map<String, Map<String, Any>>> = {
    _nCS(
        _uA(
            GenPagesMineMine.styles0
        ),
        _uA(
            GenApp.styles
        )
    )
}
