/*
 * Wraps the held instance so gen_handleBroadcast_fn can serve as a Function0 callback.
 */
package uni.UNIBAA4358

class GenPagesRestaurantFoodHandleBroadcast1(private val `$this`: GenPagesRestaurantFood) : Function0<Unit> {
    override fun invoke() {
        return this.`$this`.gen_handleBroadcast_fn()
    }
}
