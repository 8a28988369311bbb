/*
 * Bound zero-argument reference that calls gen_cancelTable_fn on its receiver; the cast fails if
 * the receiver is not a GenPagesRestaurantFood.
 */
@file:Suppress("INCONSISTENT_TYPE_PARAMETER_VALUES")

package uni.UNIBAA4358

import kotlin.jvm.internal.FunctionReferenceImpl

internal class CancelTableRef(thisObject: Any?) : FunctionReferenceImpl(0, thisObject, GenPagesRestaurantFood::class.java, "gen_cancelTable_fn", "gen_cancelTable_fn()V", 0), Function0<Unit>
{
    override fun invoke() {
        (this.receiver as GenPagesRestaurantFood).gen_cancelTable_fn()
    }
}
