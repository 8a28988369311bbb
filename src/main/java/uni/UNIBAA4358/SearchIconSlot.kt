/*
 * Builds a two-slot icon array for a search toggle: the search icon opens search and the clear
 * icon closes it, with exactly one of them live at a time.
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

open class SearchIconSlot (private val isSearch: Ref.ObjectRef<io.dcloud.uniapp.vue.Ref<Boolean>>, private val showSearch: () -> Unit, private val hideSearch: () -> Unit) : () -> UTSArray<Any> {
    override fun invoke(): UTSArray<Any> {
        return _uA(
            if (isTrue(!unref(this.isSearch.element))) {
                _cE("view", _uM("key" to 0, "onClick" to this.showSearch), _uA(
                    _cV(unref(GenUniModulesFirstuiUvueComponentsFuiIconFuiIconClass), _uM("size" to "45", "name" to "search", "color" to "#fff"))
                ))
            } else {
                // The comment placeholder keeps each icon in a fixed slot of the array, matching
                // keys 0 and 1.
                _cC("v-if", true)
            },
            if (isTrue(unref(this.isSearch.element))) {
                _cE("view", _uM("key" to 1, "onClick" to this.hideSearch), _uA(
                    _cV(unref(GenUniModulesFirstuiUvueComponentsFuiIconFuiIconClass), _uM("size" to "45", "name" to "clear", "color" to "#fff"))
                ))
            } else {
                _cC("v-if", true)
            }
        )
    }
}
