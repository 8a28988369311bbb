/*
 * Parameterless callback bound to one page; it triggers that page's gen_onKaitaiSubmit_fn each
 * time it is invoked.
 */
package uni.UNIBAA4358

internal class GenPagesRestaurantOrderTuicaiKaitaiSubmit: Function0<Unit> {
    private var page: GenPagesRestaurantOrderTuicai;
    constructor(page: GenPagesRestaurantOrderTuicai) : super() {
        this.page = page
    }
    override fun invoke() {
        page.gen_onKaitaiSubmit_fn()
    }
}
