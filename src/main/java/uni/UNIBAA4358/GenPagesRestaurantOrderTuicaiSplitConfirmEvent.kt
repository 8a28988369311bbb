/*
 * Parameterless callback that runs the bound page's gen_splitConfirmEvent_fn, so it can be stored
 * as a Function0.
 */
package uni.UNIBAA4358

internal class GenPagesRestaurantOrderTuicaiSplitConfirmEvent: Function0<Unit> {
    private var page: GenPagesRestaurantOrderTuicai;
    constructor(page: GenPagesRestaurantOrderTuicai) : super() {
        this.page = page
    }
    override fun invoke() {
        page.gen_splitConfirmEvent_fn()
    }
}
