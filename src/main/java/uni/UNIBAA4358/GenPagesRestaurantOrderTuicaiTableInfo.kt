/*
 * Parameterless callback that runs the bound page's gen_getTableInfo_fn, exposing it as a
 * Function0.
 */
package uni.UNIBAA4358

internal class GenPagesRestaurantOrderTuicaiTableInfo: Function0<Unit> {
    private var page: GenPagesRestaurantOrderTuicai;
    constructor(page: GenPagesRestaurantOrderTuicai) : super() {
        this.page = page
    }
    override fun invoke() {
        page.gen_getTableInfo_fn()
    }
}
