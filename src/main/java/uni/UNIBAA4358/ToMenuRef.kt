package uni.UNIBAA4358

/**
 * Wraps gen_toMenu_fn as a function value bound to one page instance.
 */
class ToMenuRef(private val receiver: GenPagesRestaurantOrderSplit) : () -> Unit {
    override fun invoke() {
        receiver.gen_toMenu_fn()
    }
}
