/*
 * Copies a shared string reference into the input's val, but only when the event carried non-empty
 * text.
 */
package uni.UNIBAA4358

import io.dcloud.uniapp.runtime.UniInputEvent
import kotlin.jvm.internal.Ref

internal class OnInputValueAction(private val event: UniInputEvent, private val input: GenUniModulesFirstuiUvueComponentsFuiInputFuiInput, private val value: Ref.ObjectRef<String>): Function0<Unit> {
    override fun invoke() {
        // Because value is a Ref, this reads the element's current contents at invoke time.
        if (event.detail.value != "") {
            input.`val` = value.element
        }
    }
}
