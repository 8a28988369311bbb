/*
 * Lets the held page's gen_tableOperClick_fn be passed wherever a FuiActionSheetItemParam callback
 * is expected.
 */
package uni.UNIBAA4358

internal class GenPagesRestaurantTableTableOperClick(private val receiver: GenPagesRestaurantTable) : (FuiActionSheetItemParam) -> Unit {
    override fun invoke(item: FuiActionSheetItemParam) {
        this.receiver.gen_tableOperClick_fn(item)
    }
}
