/*
 * Parameterless callback bound to one page; it runs that page's gen_splitOrderConfirm_fn whenever
 * it is invoked.
 */
package uni.UNIBAA4358

internal class GenPagesRestaurantOrderTuicaiSplitOrderConfirm: Function0<Unit> {
    private var page: GenPagesRestaurantOrderTuicai;
    constructor(page: GenPagesRestaurantOrderTuicai) : super() {
        this.page = page
    }
    override fun invoke() {
        page.gen_splitOrderConfirm_fn()
    }
}
