/*
 * Exposes gen_printCustomCode_fn as a no-argument function bound to its GenPagesRestaurantFood.
 */
package uni.UNIBAA4358

class GenPagesRestaurantFoodPrintCustomCode1(private val `$this`: GenPagesRestaurantFood) : Function0<Unit> {
    override fun invoke() {
        return this.`$this`.gen_printCustomCode_fn()
    }
}
