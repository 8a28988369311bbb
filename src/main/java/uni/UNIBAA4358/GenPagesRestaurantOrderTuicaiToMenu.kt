/*
 * Parameterless callback that runs the bound page's gen_toMenu_fn each time it is invoked.
 */
package uni.UNIBAA4358

internal class GenPagesRestaurantOrderTuicaiToMenu: Function0<Unit> {
    private var page: GenPagesRestaurantOrderTuicai;
    constructor(page: GenPagesRestaurantOrderTuicai) : super() {
        this.page = page
    }
    override fun invoke() {
        page.gen_toMenu_fn()
    }
}
