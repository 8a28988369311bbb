/*
 * Renders a search input only while isSearch is true; otherwise it renders just a comment
 * placeholder. The input shows keywordInput and writes each keystroke back to it, and confirming
 * the input calls searchProduct with the confirm event.
 */
package uni.UNIBAA4358

import io.dcloud.uniapp.runtime.UniInputConfirmEvent
import io.dcloud.uniapp.runtime.UniInputEvent
import io.dcloud.uniapp.vue.Ref
import io.dcloud.uniapp.vue._cC
import io.dcloud.uniapp.vue._cE
import io.dcloud.uniapp.vue.trySetRefValue
import io.dcloud.uniapp.vue.unref
import io.dcloud.uniapp.vue.shared._nS
import io.dcloud.uniapp.vue.shared.isTrue
import io.dcloud.uts.UTSArray
import io.dcloud.uts._uA
import io.dcloud.uts._uM
import kotlin.jvm.internal.Ref.ObjectRef

internal class SearchBarRender(
    private val isSearch: ObjectRef<Ref<Boolean>>,
    private val keywordInput: ObjectRef<Ref<String>>,
    private val searchProduct: (e: UniInputConfirmEvent) -> Unit
) : () -> UTSArray<Any> {
    override fun invoke(): UTSArray<Any> {
        return _uA(
            if (isTrue(unref(isSearch.element))) {
                _cE("view", _uM("key" to 0), _uA(
                    _cE("input", _uM("confirm-type" to "search", "confirm-hold" to "true", "ref" to "myInput", "modelValue" to unref(keywordInput.element), "onInput" to fun(event: UniInputEvent){
                        // The keyword is stored on every input event, so by the time confirm
                        // fires, keywordInput already holds the full text for searchProduct to
                        // read.
                        keywordInput.element = trySetRefValue(keywordInput.element, event.detail.value);
                    }, "onConfirm" to searchProduct, "inputmode" to "search", "style" to _nS(_uM("background-color" to "#fff", "height" to "30px", "line-height" to "30px"))), null, 44 /* STYLE, PROPS, HYDRATE_EVENTS */, _uA(
                        "modelValue"
                    ))
                ))
            } else {
                _cC("v-if", true)
            }
        )
    }
}
