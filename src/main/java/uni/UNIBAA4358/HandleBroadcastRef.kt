package uni.UNIBAA4358

/**
 * Bound to one fixed page; the flag passes through unchanged.
 */
class HandleBroadcastRef: Function1<Boolean, Unit> {
    private val `target`: GenPagesRestaurantTable;
    constructor(target: GenPagesRestaurantTable) { this.`target` = target }
    override fun invoke(value: Boolean) {
        this.`target`.gen_handleBroadcast_fn(value)
    }
}
