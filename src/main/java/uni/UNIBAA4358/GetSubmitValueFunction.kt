/*
 * A zero-argument callable bound to an input component. Invoking it returns whatever string
 * gen_getSubmitValue_fn gives for the receiver at that moment.
 */
@file:Suppress("INCONSISTENT_TYPE_PARAMETER_VALUES")

package uni.UNIBAA4358

import kotlin.jvm.internal.FunctionReferenceImpl

internal class GetSubmitValueFunction(receiver: Any): FunctionReferenceImpl(0, receiver, GenUniModulesFirstuiUvueComponentsFuiInputFuiInput::class.java, "gen_getSubmitValue_fn", "gen_getSubmitValue_fn()Ljava/lang/String;", 0), Function0<String> {
    override fun invoke(): String {
        return (receiver as GenUniModulesFirstuiUvueComponentsFuiInputFuiInput).gen_getSubmitValue_fn()
    }
}
