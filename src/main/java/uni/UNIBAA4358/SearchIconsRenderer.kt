/*
 * Builds the two-slot child array for a search toggle. Slot 0 is a search icon view that calls
 * showSearch; slot 1 is a clear icon view that calls hideSearch. The isSearch ref decides which
 * slot is real, and the other becomes a v-if comment placeholder, so only one icon shows.
 */
package uni.UNIBAA4358

import io.dcloud.uniapp.vue._cC
import io.dcloud.uniapp.vue._cE
import io.dcloud.uniapp.vue._cV
import io.dcloud.uniapp.vue.shared.isTrue
import io.dcloud.uniapp.vue.unref
import io.dcloud.uts.UTSArray
import io.dcloud.uts._uA
import io.dcloud.uts._uM
import kotlin.jvm.internal.Ref

class SearchIconsRenderer(
    private val isSearch: Ref.ObjectRef<io.dcloud.uniapp.vue.Ref<Boolean>>,
    private val showSearch: () -> Unit,
    private val hideSearch: () -> Unit,
) : () -> UTSArray<Any> {
    /**
     * isSearch is unwrapped on every call, so each rebuild follows its current value.
     */
    override fun invoke(): UTSArray<Any> {
        return _uA(
            if (isTrue(!unref(isSearch.element))) _cE(
                "view",
                _uM("key" to 0, "onClick" to showSearch),
                _uA(
                    _cV(unref(GenUniModulesFirstuiUvueComponentsFuiIconFuiIconClass), _uM("size" to "45", "name" to "search", "color" to "#fff"))
                )
            ) else _cC("v-if", true),
            if (isTrue(unref(isSearch.element))) _cE(
                "view",
                _uM("key" to 1, "onClick" to hideSearch),
                _uA(
                    _cV(unref(GenUniModulesFirstuiUvueComponentsFuiIconFuiIconClass), _uM("size" to "45", "name" to "clear", "color" to "#fff"))
                )
            ) else _cC("v-if", true)
        )
    }
}
