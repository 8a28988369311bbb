/*
 * Turns the page's gen_assetsItemClick_fn into a one-argument callback that passes each selected
 * dropdown option straight through.
 */
package uni.UNIBAA4358

class AssetsItemClickRef: Function1<FuiDropdownMenuOptionParam, Unit> {
    private val `target`: GenPagesRestaurantTable;
    constructor(target: GenPagesRestaurantTable) { this.`target` = target }
    override fun invoke(option: FuiDropdownMenuOptionParam) {
        this.`target`.gen_assetsItemClick_fn(option)
    }
}
