/*
 * Packages gen_kaitai_fn as a no-argument callback bound to one GenPagesRestaurantFood.
 */
package uni.UNIBAA4358

class GenPagesRestaurantFoodKaitai1(private val `$this`: GenPagesRestaurantFood) : Function0<Unit> {
    override fun invoke() {
        return this.`$this`.gen_kaitai_fn()
    }
}
