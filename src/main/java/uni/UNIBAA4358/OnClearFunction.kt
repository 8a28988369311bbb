/*
 * A zero-argument callable bound to an input component. Invoking it casts the receiver and runs
 * gen_onClear_fn with no arguments.
 */
@file:Suppress("INCONSISTENT_TYPE_PARAMETER_VALUES")

package uni.UNIBAA4358

import kotlin.jvm.internal.FunctionReferenceImpl

internal class OnClearFunction(receiver: Any): FunctionReferenceImpl(0, receiver, GenUniModulesFirstuiUvueComponentsFuiInputFuiInput::class.java, "gen_onClear_fn", "gen_onClear_fn()V", 0), Function0<Unit> {
    override fun invoke() {
        (receiver as GenUniModulesFirstuiUvueComponentsFuiInputFuiInput).gen_onClear_fn()
    }
}
