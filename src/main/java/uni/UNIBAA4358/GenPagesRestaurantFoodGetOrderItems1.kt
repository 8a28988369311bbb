/*
 * Exposes gen_getOrderItems_fn as a Function1 callback, handing the resetPayment flag straight
 * through to the held GenPagesRestaurantFood.
 */
package uni.UNIBAA4358

class GenPagesRestaurantFoodGetOrderItems1(private val `$this`: GenPagesRestaurantFood) : Function1<Boolean, Unit> {
    override fun invoke(resetPayment: Boolean) {
        return this.`$this`.gen_getOrderItems_fn(resetPayment)
    }
}
