/*
 * Wraps the page's gen_queryAreaTable_fn as a three-argument function object.
 */
package uni.UNIBAA4358

internal class GenPagesRestaurantTableQueryAreaTable(private val receiver: GenPagesRestaurantTable) : (String, Number, Boolean) -> Unit {
    override fun invoke(name: String, id: Number, flag: Boolean) {
        // The arguments pass through unchanged and in the same order.
        this.receiver.gen_queryAreaTable_fn(name, id, flag)
    }
}
