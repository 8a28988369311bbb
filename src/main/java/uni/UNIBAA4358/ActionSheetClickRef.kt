/*
 * Wraps a receiver as a one-argument callable that forwards each FuiActionSheetItemParam to
 * gen_actionsheetClick_fn on that receiver, which must be a GenPagesRestaurantFood.
 */
@file:Suppress("INCONSISTENT_TYPE_PARAMETER_VALUES")

package uni.UNIBAA4358

import kotlin.jvm.internal.FunctionReferenceImpl

internal class ActionSheetClickRef(thisObject: Any?) : FunctionReferenceImpl(1, thisObject, GenPagesRestaurantFood::class.java, "gen_actionsheetClick_fn", "gen_actionsheetClick_fn(Luni/UNIBAA4358/FuiActionSheetItemParam;)V", 0), Function1<FuiActionSheetItemParam, Unit>
{
    override fun invoke(p1: FuiActionSheetItemParam) {
        (this.receiver as GenPagesRestaurantFood).gen_actionsheetClick_fn(p1)
    }
}
