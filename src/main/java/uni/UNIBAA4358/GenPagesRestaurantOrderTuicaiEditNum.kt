/*
 * Forwards a numeric value to the page's gen_editNum_fn, acting as a callback bound to one page.
 */
package uni.UNIBAA4358

internal class GenPagesRestaurantOrderTuicaiEditNum: Function1<Number, Unit> {
    private var page: GenPagesRestaurantOrderTuicai;
    constructor(page: GenPagesRestaurantOrderTuicai) : super() {
        this.page = page
    }
    override fun invoke(number: Number) {
        page.gen_editNum_fn(number)
    }
}
