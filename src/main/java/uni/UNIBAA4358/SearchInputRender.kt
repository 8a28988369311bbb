/*
 * Renders the search box only while isSearch is true, and a v-if comment placeholder otherwise.
 * The input is bound both ways to the keyword: modelValue reads it, and KeywordInputListener
 * writes each keystroke back. Confirming the input hands the event to searchProduct. myInput is
 * attached as the element's ref, so other code holding that Ref can reach the input.
 */
package uni.UNIBAA4358

import io.dcloud.uniapp.runtime.UniInputConfirmEvent
import io.dcloud.uniapp.vue._cC
import io.dcloud.uniapp.vue._cE
import io.dcloud.uniapp.vue.shared._nS
import io.dcloud.uniapp.vue.shared.isTrue
import io.dcloud.uniapp.vue.unref
import io.dcloud.uts.UTSArray
import io.dcloud.uts._uA
import io.dcloud.uts._uM
import kotlin.Unit
import kotlin.jvm.internal.Ref

class SearchInputRender : () -> UTSArray<Any?> {
    private var isSearch: Ref.ObjectRef<io.dcloud.uniapp.vue.Ref<Boolean>>
    private var myInput: io.dcloud.uniapp.vue.Ref<*>
    private var keywordInput: Ref.ObjectRef<io.dcloud.uniapp.vue.Ref<String>>
    private var searchProduct: ((e: UniInputConfirmEvent) -> Unit)
    constructor(isSearch: Ref.ObjectRef<io.dcloud.uniapp.vue.Ref<Boolean>>, myInput: io.dcloud.uniapp.vue.Ref<*>, keywordInput: Ref.ObjectRef<io.dcloud.uniapp.vue.Ref<String>>, searchProduct: ((e: UniInputConfirmEvent) -> Unit)) : super() {
        this.isSearch = isSearch
        this.myInput = myInput
        this.keywordInput = keywordInput
        this.searchProduct = searchProduct
    }
    override fun invoke(): UTSArray<Any?> {
        return _uA(
            if (isTrue(unref(this.isSearch.element))) {
                // Key 0 identifies this branch of the v-if.
                _cE("view", _uM("key" to 0), _uA(
                    _cE("input", _uM("ref_key" to "myInput", "ref" to this.myInput, "modelValue" to unref(this.keywordInput.element), "onInput" to KeywordInputListener(this.keywordInput), "onConfirm" to this.searchProduct, "inputmode" to "search", "style" to _nS(_uM("background-color" to "#fff", "height" to "30px", "line-height" to "30px"))), null, 44, _uA(
                        "modelValue"
                    ))
                ))
            } else {
                // Either branch yields exactly one node, so the returned array always has one
                // element.
                _cC("v-if", true)
            }
        )
    }
}
