/*
 * Passes the judge string to the page's gen_handleJudge_fn, so that page method can serve as a
 * Function1 callback.
 */
package uni.UNIBAA4358

internal class GenPagesRestaurantOrderTuicaiHandleJudge: Function1<String, Unit> {
    private var page: GenPagesRestaurantOrderTuicai;
    constructor(page: GenPagesRestaurantOrderTuicai) : super() {
        this.page = page
    }
    override fun invoke(judge: String) {
        page.gen_handleJudge_fn(judge)
    }
}
