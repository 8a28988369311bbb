/*
 * Forwards a Boolean flag to the page's gen_getOrderItems_fn; the callback adds no logic of its
 * own and returns nothing.
 */
package uni.UNIBAA4358

internal class GenPagesRestaurantOrderTuicaiOrderItems: Function1<Boolean, Unit> {
    private var page: GenPagesRestaurantOrderTuicai;
    constructor(page: GenPagesRestaurantOrderTuicai) : super() {
        this.page = page
    }
    override fun invoke(flag: Boolean) {
        page.gen_getOrderItems_fn(flag)
    }
}
