/*
 * Copies the text of each input event into the shared keyword Ref, so the keyword follows what the
 * user types.
 */
package uni.UNIBAA4358

import io.dcloud.uniapp.runtime.UniInputEvent
import io.dcloud.uniapp.vue.trySetRefValue
import kotlin.Unit
import kotlin.jvm.internal.Ref

class KeywordInputListener : (UniInputEvent) -> Unit {
    private var keywordInput: Ref.ObjectRef<io.dcloud.uniapp.vue.Ref<String>>
    constructor(keywordInput: Ref.ObjectRef<io.dcloud.uniapp.vue.Ref<String>>) : super() {
        this.keywordInput = keywordInput
    }
    override fun invoke(event: UniInputEvent) {
        // The value that trySetRefValue returns is stored back into the box.
        keywordInput.element = trySetRefValue(keywordInput.element, event.detail.value)
    }
}
