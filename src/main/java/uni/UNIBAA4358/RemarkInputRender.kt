/*
 * Renders a single input kept in step with the remark ref: the ref feeds its value, and every
 * input event writes the typed text back.
 */
package uni.UNIBAA4358

import io.dcloud.uniapp.runtime.UniInputEvent
import io.dcloud.uniapp.vue.Ref
import io.dcloud.uniapp.vue._cE
import io.dcloud.uniapp.vue.trySetRefValue
import io.dcloud.uniapp.vue.unref
import io.dcloud.uts.UTSArray
import io.dcloud.uts._uA
import io.dcloud.uts._uM
import kotlin.jvm.internal.Ref.ObjectRef

internal class RemarkInputRender(private val remark: ObjectRef<Ref<String>>) : () -> UTSArray<Any> {
    override fun invoke(): UTSArray<Any> {
        return _uA(
            _cE("input", _uM("modelValue" to unref(remark.element), "onInput" to fun(event: UniInputEvent){
                // The result of trySetRefValue is stored back into the shared holder, so other
                // code reading remark.element sees the latest text.
                remark.element = trySetRefValue(remark.element, event.detail.value);
            }), null, 40 /* HYDRATE_EVENTS, PROPS */, _uA(
                "modelValue"
            ))
        )
    }
}
