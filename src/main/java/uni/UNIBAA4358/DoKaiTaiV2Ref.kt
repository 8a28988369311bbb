/*
 * Bound zero-argument reference that runs gen_doKaiTai_v2_fn on its receiver, cast to
 * GenPagesRestaurantFood on each call.
 */
@file:Suppress("INCONSISTENT_TYPE_PARAMETER_VALUES")

package uni.UNIBAA4358

import kotlin.jvm.internal.FunctionReferenceImpl

internal class DoKaiTaiV2Ref(thisObject: Any?) : FunctionReferenceImpl(0, thisObject, GenPagesRestaurantFood::class.java, "gen_doKaiTai_v2_fn", "gen_doKaiTai_v2_fn()V", 0), Function0<Unit>
{
    override fun invoke() {
        (this.receiver as GenPagesRestaurantFood).gen_doKaiTai_v2_fn()
    }
}
