/*
 * Passes each invoke to the split page's gen_handleBroadcast_fn, without arguments.
 */
package uni.UNIBAA4358

class OrderSplitHandleBroadcastRef(private val receiver: GenPagesRestaurantOrderSplit) : () -> Unit {
    override fun invoke() {
        receiver.gen_handleBroadcast_fn()
    }
}
