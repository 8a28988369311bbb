package uni.UNIBAA4358

/**
 * Forwards the input string unchanged to gen_splitInputEvent_fn, with no trimming.
 */
class SplitInputEventRef(private val receiver: GenPagesRestaurantOrderSplit) : (String) -> Unit {
    override fun invoke(res: String) {
        receiver.gen_splitInputEvent_fn(res)
    }
}
