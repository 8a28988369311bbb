package uni.UNIBAA4358

/**
 * Wraps gen_getTotalSplitQuantity_fn. Invoke returns Unit, so callers receive no value.
 */
class TotalSplitQuantityRef(private val receiver: GenPagesRestaurantOrderSplit) : () -> Unit {
    override fun invoke() {
        receiver.gen_getTotalSplitQuantity_fn()
    }
}
