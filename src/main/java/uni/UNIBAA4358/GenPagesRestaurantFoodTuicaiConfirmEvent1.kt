/*
 * Packages gen_tuicaiConfirmEvent_fn as a no-argument function value on the held instance.
 */
package uni.UNIBAA4358

class GenPagesRestaurantFoodTuicaiConfirmEvent1(private val `$this`: GenPagesRestaurantFood) : Function0<Unit> {
    override fun invoke() {
        return this.`$this`.gen_tuicaiConfirmEvent_fn()
    }
}
