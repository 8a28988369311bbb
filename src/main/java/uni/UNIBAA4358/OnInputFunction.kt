/*
 * A one-argument callable bound to an input component. It takes a UniInputEvent and passes it to
 * the receiver's gen_onInput_fn, so it fits where an input listener is expected.
 */
@file:Suppress("INCONSISTENT_TYPE_PARAMETER_VALUES")

package uni.UNIBAA4358

import io.dcloud.uniapp.runtime.UniInputEvent
import kotlin.jvm.internal.FunctionReferenceImpl

internal class OnInputFunction(receiver: Any): FunctionReferenceImpl(1, receiver, GenUniModulesFirstuiUvueComponentsFuiInputFuiInput::class.java, "gen_onInput_fn", "gen_onInput_fn(Lio/dcloud/uniapp/runtime/UniInputEvent;)V", 0), Function1<UniInputEvent, Unit> {
    override fun invoke(p1: UniInputEvent) {
        (receiver as GenUniModulesFirstuiUvueComponentsFuiInputFuiInput).gen_onInput_fn(p1)
    }
}
