/*
 * Wraps gen_preTicketPrint_fn so the held instance's method can be stored as Function0.
 */
package uni.UNIBAA4358

class GenPagesRestaurantFoodPreTicketPrint1(private val `$this`: GenPagesRestaurantFood) : Function0<Unit> {
    override fun invoke() {
        return this.`$this`.gen_preTicketPrint_fn()
    }
}
