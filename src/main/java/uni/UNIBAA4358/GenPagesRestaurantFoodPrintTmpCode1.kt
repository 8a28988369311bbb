/*
 * Lets gen_printTmpCode_fn on the held instance be handed out as Function0.
 */
package uni.UNIBAA4358

class GenPagesRestaurantFoodPrintTmpCode1(private val `$this`: GenPagesRestaurantFood) : Function0<Unit> {
    override fun invoke() {
        return this.`$this`.gen_printTmpCode_fn()
    }
}
