package uni.UNIBAA4358

import io.dcloud.uniapp.extapi.hideLoading

/**
 * Completion callback: closes the loading overlay, then clears the page's isKitchenPrint flag.
 */
internal class KitchenPrintDone(private val page: GenPagesRestaurantFood) : (Any) -> Unit {
    override fun invoke(value: Any) {
        hideLoading()
        page.isKitchenPrint = false
    }
}
