/*
 * Callback that reloads order items by calling getOrderItems(true) on the page currently held in
 * the shared reference.
 */
package uni.UNIBAA4358

import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Ref

internal class LoadOrderItemsCallback(private val me: Ref.ObjectRef<GenPagesRestaurantFood>) : Function0<Unit> {
    override fun invoke() {
        me.element.getOrderItems(true)
    }
}
