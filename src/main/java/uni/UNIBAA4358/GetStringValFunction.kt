/*
 * A one-argument callable bound to an input component. It takes any value, passes it to
 * gen_getStringVal_fn and returns the string that method produces.
 */
@file:Suppress("INCONSISTENT_TYPE_PARAMETER_VALUES")

package uni.UNIBAA4358

import kotlin.jvm.internal.FunctionReferenceImpl

internal class GetStringValFunction(receiver: Any): FunctionReferenceImpl(1, receiver, GenUniModulesFirstuiUvueComponentsFuiInputFuiInput::class.java, "gen_getStringVal_fn", "gen_getStringVal_fn(Ljava/lang/Object;)Ljava/lang/String;", 0), Function1<Any, String> {
    override fun invoke(p1: Any): String {
        return (receiver as GenUniModulesFirstuiUvueComponentsFuiInputFuiInput).gen_getStringVal_fn(p1)
    }
}
