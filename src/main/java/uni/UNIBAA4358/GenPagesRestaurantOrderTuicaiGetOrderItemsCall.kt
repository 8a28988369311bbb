/*
 * Acts as a no-argument callback that calls getOrderItems(true) on whichever page the shared
 * reference holds when it is invoked, not when it is built.
 */
package uni.UNIBAA4358

import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Ref

internal class GenPagesRestaurantOrderTuicaiGetOrderItemsCall(
    private val thisRef: Ref.ObjectRef<GenPagesRestaurantOrderTuicai>
) : Function0<Unit> {
    override operator fun invoke() {
        thisRef.element.getOrderItems(true)
    }
}
