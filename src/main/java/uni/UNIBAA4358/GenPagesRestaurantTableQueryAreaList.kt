/*
 * Turns the held page's gen_queryAreaList_fn into a no-argument function value.
 */
package uni.UNIBAA4358

internal class GenPagesRestaurantTableQueryAreaList(private val receiver: GenPagesRestaurantTable) : () -> Unit {
    override fun invoke() {
        this.receiver.gen_queryAreaList_fn()
    }
}
