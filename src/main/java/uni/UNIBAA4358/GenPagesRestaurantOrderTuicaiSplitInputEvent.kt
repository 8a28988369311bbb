/*
 * Passes each input string unchanged to the page's gen_splitInputEvent_fn; the page reference
 * stays fixed after construction.
 */
package uni.UNIBAA4358

internal class GenPagesRestaurantOrderTuicaiSplitInputEvent: Function1<String, Unit> {
    private var page: GenPagesRestaurantOrderTuicai;
    constructor(page: GenPagesRestaurantOrderTuicai) : super() {
        this.page = page
    }
    override fun invoke(input: String) {
        page.gen_splitInputEvent_fn(input)
    }
}
