/*
 * A one-argument callable bound to an input component. It takes a UniInputBlurEvent and passes it
 * to the receiver's gen_onBlur_fn, so it fits where a blur listener is expected.
 */
@file:Suppress("INCONSISTENT_TYPE_PARAMETER_VALUES")

package uni.UNIBAA4358

import io.dcloud.uniapp.runtime.UniInputBlurEvent
import kotlin.jvm.internal.FunctionReferenceImpl

internal class OnBlurFunction(receiver: Any): FunctionReferenceImpl(1, receiver, GenUniModulesFirstuiUvueComponentsFuiInputFuiInput::class.java, "gen_onBlur_fn", "gen_onBlur_fn(Lio/dcloud/uniapp/runtime/UniInputBlurEvent;)V", 0), Function1<UniInputBlurEvent, Unit> {
    override fun invoke(p1: UniInputBlurEvent) {
        (receiver as GenUniModulesFirstuiUvueComponentsFuiInputFuiInput).gen_onBlur_fn(p1)
    }
}
