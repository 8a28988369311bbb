/*
 * A zero-argument callable bound to one input component. Invoking it casts the stored receiver to
 * that component type and runs its gen_fieldClick_fn.
 */
@file:Suppress("INCONSISTENT_TYPE_PARAMETER_VALUES")

package uni.UNIBAA4358

import kotlin.jvm.internal.FunctionReferenceImpl

internal class FieldClickFunction(receiver: Any): FunctionReferenceImpl(0, receiver, GenUniModulesFirstuiUvueComponentsFuiInputFuiInput::class.java, "gen_fieldClick_fn", "gen_fieldClick_fn()V", 0), Function0<Unit> {
    override fun invoke() {
        (receiver as GenUniModulesFirstuiUvueComponentsFuiInputFuiInput).gen_fieldClick_fn()
    }
}
