/*
 * A one-argument callable bound to an input component. It takes a string, forwards it to
 * gen_getParent_fn and returns that method's boolean result unchanged.
 */
@file:Suppress("INCONSISTENT_TYPE_PARAMETER_VALUES")

package uni.UNIBAA4358

import kotlin.jvm.internal.FunctionReferenceImpl

internal class GetParentFunction(receiver: Any): FunctionReferenceImpl(1, receiver, GenUniModulesFirstuiUvueComponentsFuiInputFuiInput::class.java, "gen_getParent_fn", "gen_getParent_fn(Ljava/lang/String;)Z", 0), Function1<String, Boolean> {
    override fun invoke(p1: String): Boolean {
        return (receiver as GenUniModulesFirstuiUvueComponentsFuiInputFuiInput).gen_getParent_fn(p1)
    }
}
