/*
 * Binds gen_kitchenPrint_fn to its GenPagesRestaurantFood instance as a Function0 value.
 */
package uni.UNIBAA4358

class GenPagesRestaurantFoodKitchenPrint1(private val `$this`: GenPagesRestaurantFood) : Function0<Unit> {
    override fun invoke() {
        return this.`$this`.gen_kitchenPrint_fn()
    }
}
