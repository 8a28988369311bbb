/*
 * Parameterless callback that runs the page's gen_getTotalSplitQuantity_fn and discards any value
 * it returns.
 */
package uni.UNIBAA4358

internal class GenPagesRestaurantOrderTuicaiTotalSplitQuantity: Function0<Unit> {
    private var page: GenPagesRestaurantOrderTuicai;
    constructor(page: GenPagesRestaurantOrderTuicai) : super() {
        this.page = page
    }
    override fun invoke() {
        page.gen_getTotalSplitQuantity_fn()
    }
}
