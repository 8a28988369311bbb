/*
 * Turns gen_handleJudge_fn into a Function1 that forwards its billId unchanged.
 */
package uni.UNIBAA4358

class GenPagesRestaurantFoodHandleJudge1(private val `$this`: GenPagesRestaurantFood) : Function1<String, Unit> {
    override fun invoke(billId: String): Unit {
        return this.`$this`.gen_handleJudge_fn(billId)
    }
}
