/*
 * Wraps the page's gen_changeStatus_fn as a callback that forwards each tab item to the held page.
 */
package uni.UNIBAA4358

class ChangeStatusRef: Function1<FuiTabsItemParam, Unit> {
    private val `target`: GenPagesRestaurantTable;
    constructor(target: GenPagesRestaurantTable) { this.`target` = target }
    override fun invoke(option: FuiTabsItemParam) {
        this.`target`.gen_changeStatus_fn(option)
    }
}
