package uni.UNIBAA4358

/**
 * Each invoke calls the page's gen_splitConfirmEvent_fn exactly once.
 */
class SplitConfirmEventRef(private val receiver: GenPagesRestaurantOrderSplit) : () -> Unit {
    override fun invoke() {
        receiver.gen_splitConfirmEvent_fn()
    }
}
