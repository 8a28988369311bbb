/*
 * Binds the page's gen_cancelTable_fn to a receiver as a no-argument callback. Each call first
 * casts the receiver to GenPagesRestaurantOrderSplit.
 */
@file:Suppress("INCONSISTENT_TYPE_PARAMETER_VALUES")

package uni.UNIBAA4358

import kotlin.jvm.internal.FunctionReferenceImpl

internal class OrderSplitCancelTableRef(
  receiver: Any
) : FunctionReferenceImpl(0, receiver, GenPagesRestaurantOrderSplit::class.java, "gen_cancelTable_fn", "gen_cancelTable_fn()V", 0), Function0<Unit> {
  override fun invoke() {
      (this.receiver as GenPagesRestaurantOrderSplit).gen_cancelTable_fn()
  }
}
