/*
 * Reloads order items with getOrderItems(true) on whichever page the shared reference holds when
 * invoked.
 */
package uni.UNIBAA4358

import kotlin.jvm.internal.Ref

internal class OrderItemsRefreshAction(
  private val ref: Ref.ObjectRef<GenPagesRestaurantOrderSplit>
) : Function0<Unit> {
  override fun invoke() {
      ref.`element`.getOrderItems(true)
  }
}
