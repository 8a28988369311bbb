/*
 * Binds gen_toMenu_fn to a GenPagesRestaurantFood so it works as a callback.
 */
package uni.UNIBAA4358

class GenPagesRestaurantFoodToMenu1(private val `$this`: GenPagesRestaurantFood) : Function0<Unit> {
    override fun invoke() {
        return this.`$this`.gen_toMenu_fn()
    }
}
