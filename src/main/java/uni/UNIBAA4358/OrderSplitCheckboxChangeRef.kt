/*
 * Lets the page's gen_checkboxChange_fn be passed as a one-argument callback that takes a
 * UniCheckboxGroupChangeEvent, bound to the receiver given at construction.
 */
@file:Suppress("INCONSISTENT_TYPE_PARAMETER_VALUES")

package uni.UNIBAA4358

import io.dcloud.uniapp.framework.UniCheckboxGroupChangeEvent
import kotlin.jvm.internal.FunctionReferenceImpl

internal class OrderSplitCheckboxChangeRef(
  receiver: Any
) : FunctionReferenceImpl(1, receiver, GenPagesRestaurantOrderSplit::class.java, "gen_checkboxChange_fn", "gen_checkboxChange_fn(Lio/dcloud/uniapp/framework/UniCheckboxGroupChangeEvent;)V", 0), Function1<UniCheckboxGroupChangeEvent, Unit> {
  /**
   * The receiver must be a GenPagesRestaurantOrderSplit, or this cast throws ClassCastException.
   */
  override fun invoke(p1: UniCheckboxGroupChangeEvent) {
      (this.receiver as GenPagesRestaurantOrderSplit).gen_checkboxChange_fn(p1)
  }
}
