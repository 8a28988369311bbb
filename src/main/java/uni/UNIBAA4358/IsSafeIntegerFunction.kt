/*
 * A one-argument callable bound to an input component. It forwards a Number to
 * gen_isSafeInteger_fn and returns that method's boolean verdict unchanged.
 */
@file:Suppress("INCONSISTENT_TYPE_PARAMETER_VALUES")

package uni.UNIBAA4358

import kotlin.jvm.internal.FunctionReferenceImpl

internal class IsSafeIntegerFunction(receiver: Any): FunctionReferenceImpl(1, receiver, GenUniModulesFirstuiUvueComponentsFuiInputFuiInput::class.java, "gen_isSafeInteger_fn", "gen_isSafeInteger_fn(Ljava/lang/Number;)Z", 0), Function1<Number, Boolean> {
    override fun invoke(p1: Number): Boolean {
        return (receiver as GenUniModulesFirstuiUvueComponentsFuiInputFuiInput).gen_isSafeInteger_fn(p1)
    }
}
