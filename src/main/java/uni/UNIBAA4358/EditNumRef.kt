/*
 * Binds a receiver to the page's gen_editNum_fn so it can be passed as a one-argument Number
 * callback, casting the receiver to GenPagesRestaurantOrderSplit on each call.
 */
@file:Suppress("INCONSISTENT_TYPE_PARAMETER_VALUES")

package uni.UNIBAA4358

import kotlin.jvm.internal.FunctionReferenceImpl

internal class EditNumRef(
  receiver: Any
) : FunctionReferenceImpl(1, receiver, GenPagesRestaurantOrderSplit::class.java, "gen_editNum_fn", "gen_editNum_fn(Ljava/lang/Number;)V", 0), Function1<Number, Unit> {
  override fun invoke(p1: Number) {
      (this.receiver as GenPagesRestaurantOrderSplit).gen_editNum_fn(p1)
  }
}
