/*
 * Parameterless callback that runs the page's gen_handleBroadcast_fn on the page given at
 * construction.
 */
package uni.UNIBAA4358

internal class GenPagesRestaurantOrderTuicaiHandleBroadcast: Function0<Unit> {
    private var page: GenPagesRestaurantOrderTuicai;
    constructor(page: GenPagesRestaurantOrderTuicai) : super() {
        this.page = page
    }
    override fun invoke() {
        page.gen_handleBroadcast_fn()
    }
}
