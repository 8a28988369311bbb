/*
 * A one-argument callable bound to an input component. It takes a
 * UniInputKeyboardHeightChangeEvent and passes it to the receiver's gen_onKeyboardheightchange_fn,
 * so it fits where a keyboard-height listener is expected.
 */
@file:Suppress("INCONSISTENT_TYPE_PARAMETER_VALUES")

package uni.UNIBAA4358

import io.dcloud.uniapp.runtime.UniInputKeyboardHeightChangeEvent
import kotlin.jvm.internal.FunctionReferenceImpl

internal class OnKeyboardheightchangeFunction(receiver: Any): FunctionReferenceImpl(1, receiver, GenUniModulesFirstuiUvueComponentsFuiInputFuiInput::class.java, "gen_onKeyboardheightchange_fn", "gen_onKeyboardheightchange_fn(Lio/dcloud/uniapp/runtime/UniInputKeyboardHeightChangeEvent;)V", 0), Function1<UniInputKeyboardHeightChangeEvent, Unit> {
    override fun invoke(p1: UniInputKeyboardHeightChangeEvent) {
        (receiver as GenUniModulesFirstuiUvueComponentsFuiInputFuiInput).gen_onKeyboardheightchange_fn(p1)
    }
}
