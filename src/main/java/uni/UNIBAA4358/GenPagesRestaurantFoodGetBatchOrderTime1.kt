/*
 * Adapts the held GenPagesRestaurantFood into a one-argument function that returns
 * gen_getBatchOrderTime_fn's string for a possibly null timestamp.
 */
package uni.UNIBAA4358

class GenPagesRestaurantFoodGetBatchOrderTime1(private val `$this`: GenPagesRestaurantFood) : Function1<String?, String> {
    override fun invoke(timestamp: String?): String {
        return this.`$this`.gen_getBatchOrderTime_fn(timestamp)
    }
}
