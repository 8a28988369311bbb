/*
 * Adapts gen_tuicaiInputEvent_fn into a Function1 callback that forwards the reason string
 * unchanged to the held GenPagesRestaurantFood.
 */
package uni.UNIBAA4358

class GenPagesRestaurantFoodTuicaiInputEvent1(private val `$this`: GenPagesRestaurantFood) : Function1<String, Unit> {
    override fun invoke(reason: String): Unit {
        return this.`$this`.gen_tuicaiInputEvent_fn(reason)
    }
}
