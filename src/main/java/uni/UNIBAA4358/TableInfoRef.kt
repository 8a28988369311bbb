package uni.UNIBAA4358

/**
 * A no-argument callback that calls gen_getTableInfo_fn each time it is invoked.
 */
class TableInfoRef(private val receiver: GenPagesRestaurantOrderSplit) : () -> Unit {
    override fun invoke() {
        receiver.gen_getTableInfo_fn()
    }
}
