/*
 * A one-argument callable bound to an input component. It takes a UniInputConfirmEvent and passes
 * it to the receiver's gen_onConfirm_fn, so it fits where a confirm listener is expected.
 */
@file:Suppress("INCONSISTENT_TYPE_PARAMETER_VALUES")

package uni.UNIBAA4358

import io.dcloud.uniapp.runtime.UniInputConfirmEvent
import kotlin.jvm.internal.FunctionReferenceImpl

internal class OnConfirmFunction(receiver: Any): FunctionReferenceImpl(1, receiver, GenUniModulesFirstuiUvueComponentsFuiInputFuiInput::class.java, "gen_onConfirm_fn", "gen_onConfirm_fn(Lio/dcloud/uniapp/runtime/UniInputConfirmEvent;)V", 0), Function1<UniInputConfirmEvent, Unit> {
    override fun invoke(p1: UniInputConfirmEvent) {
        (receiver as GenUniModulesFirstuiUvueComponentsFuiInputFuiInput).gen_onConfirm_fn(p1)
    }
}
