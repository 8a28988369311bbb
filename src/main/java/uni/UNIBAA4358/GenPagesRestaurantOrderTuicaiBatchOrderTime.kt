/*
 * Wraps the page's gen_getBatchOrderTime_fn as a Function1 callback; the nullable input passes
 * straight through and its result is returned unchanged.
 */
package uni.UNIBAA4358

internal class GenPagesRestaurantOrderTuicaiBatchOrderTime: Function1<String?, String> {
    private var page: GenPagesRestaurantOrderTuicai;
    constructor(page: GenPagesRestaurantOrderTuicai) : super() {
        this.page = page
    }
    override fun invoke(s: String?): String {
        return page.gen_getBatchOrderTime_fn(s)
    }
}
