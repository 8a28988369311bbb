/*
 * A one-argument callable bound to an input component. It takes a UniInputFocusEvent and passes it
 * to the receiver's gen_onFocus_fn, so it fits where a focus listener is expected.
 */
@file:Suppress("INCONSISTENT_TYPE_PARAMETER_VALUES")

package uni.UNIBAA4358

import io.dcloud.uniapp.runtime.UniInputFocusEvent
import kotlin.jvm.internal.FunctionReferenceImpl

internal class OnFocusFunction(receiver: Any): FunctionReferenceImpl(1, receiver, GenUniModulesFirstuiUvueComponentsFuiInputFuiInput::class.java, "gen_onFocus_fn", "gen_onFocus_fn(Lio/dcloud/uniapp/runtime/UniInputFocusEvent;)V", 0), Function1<UniInputFocusEvent, Unit> {
    override fun invoke(p1: UniInputFocusEvent) {
        (receiver as GenUniModulesFirstuiUvueComponentsFuiInputFuiInput).gen_onFocus_fn(p1)
    }
}
