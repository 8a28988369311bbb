/*
 * Bound one-argument reference that hands each checkbox group change event to
 * gen_checkboxChange_fn on its receiver, so the page method can serve as a Function1 listener.
 */
@file:Suppress("INCONSISTENT_TYPE_PARAMETER_VALUES")

package uni.UNIBAA4358

import io.dcloud.uniapp.framework.UniCheckboxGroupChangeEvent

import kotlin.jvm.internal.FunctionReferenceImpl

internal class CheckboxChangeRef(thisObject: Any?) : FunctionReferenceImpl(1, thisObject, GenPagesRestaurantFood::class.java, "gen_checkboxChange_fn", "gen_checkboxChange_fn(Lio/dcloud/uniapp/framework/UniCheckboxGroupChangeEvent;)V", 0), Function1<UniCheckboxGroupChangeEvent, Unit>
{
    override fun invoke(p1: UniCheckboxGroupChangeEvent) {
        (this.receiver as GenPagesRestaurantFood).gen_checkboxChange_fn(p1)
    }
}
