/*
 * Lets the held page's gen_tableActionClick_fn be passed wherever a FuiActionSheetItemParam
 * callback is expected.
 */
package uni.UNIBAA4358

internal class GenPagesRestaurantTableTableActionClick(private val receiver: GenPagesRestaurantTable) : (FuiActionSheetItemParam) -> Unit {
    override fun invoke(item: FuiActionSheetItemParam) {
        this.receiver.gen_tableActionClick_fn(item)
    }
}
