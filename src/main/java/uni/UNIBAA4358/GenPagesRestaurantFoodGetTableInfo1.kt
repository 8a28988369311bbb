/*
 * Lets gen_getTableInfo_fn be passed around as a no-argument function value.
 */
package uni.UNIBAA4358

class GenPagesRestaurantFoodGetTableInfo1(private val `$this`: GenPagesRestaurantFood) : Function0<Unit> {
    override fun invoke() {
        return this.`$this`.gen_getTableInfo_fn()
    }
}
