package uni.UNIBAA4358

/**
 * Lets gen_splitOrderConfirm_fn be passed wherever a no-argument function is expected.
 */
class SplitOrderConfirmRef(private val receiver: GenPagesRestaurantOrderSplit) : () -> Unit {
    override fun invoke() {
        receiver.gen_splitOrderConfirm_fn()
    }
}
