/*
 * Makes gen_onKaitaiSubmit_fn callable as a plain no-argument function on the held instance.
 */
package uni.UNIBAA4358

class GenPagesRestaurantFoodOnKaitaiSubmit1(private val `$this`: GenPagesRestaurantFood) : Function0<Unit> {
    override fun invoke() {
        return this.`$this`.gen_onKaitaiSubmit_fn()
    }
}
