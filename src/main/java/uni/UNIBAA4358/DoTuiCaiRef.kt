/*
 * Bound zero-argument reference that runs gen_doTuiCai_fn on its receiver, cast to
 * GenPagesRestaurantFood on each call.
 */
@file:Suppress("INCONSISTENT_TYPE_PARAMETER_VALUES")

package uni.UNIBAA4358

import kotlin.jvm.internal.FunctionReferenceImpl

internal class DoTuiCaiRef(thisObject: Any?) : FunctionReferenceImpl(0, thisObject, GenPagesRestaurantFood::class.java, "gen_doTuiCai_fn", "gen_doTuiCai_fn()V", 0), Function0<Unit>
{
    override fun invoke() {
        (this.receiver as GenPagesRestaurantFood).gen_doTuiCai_fn()
    }
}
