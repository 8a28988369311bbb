/*
 * Forwards checkbox-group change events to the page's gen_checkboxChange_fn. It keeps the page it
 * was constructed with for every later call.
 */
package uni.UNIBAA4358

import io.dcloud.uniapp.framework.UniCheckboxGroupChangeEvent

internal class GenPagesRestaurantOrderTuicaiCheckboxChange: Function1<UniCheckboxGroupChangeEvent, Unit> {
    private var page: GenPagesRestaurantOrderTuicai;
    constructor(page: GenPagesRestaurantOrderTuicai) : super() {
        this.page = page
    }
    override fun invoke(event: UniCheckboxGroupChangeEvent) {
        page.gen_checkboxChange_fn(event)
    }
}
