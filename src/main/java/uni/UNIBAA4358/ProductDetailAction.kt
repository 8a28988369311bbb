/*
 * Opens the detail modal for the product captured at construction, so each rendered product
 * carries its own tap handler.
 */
package uni.UNIBAA4358

import kotlin.Unit

class ProductDetailAction : () -> Unit {
    private var showGoodDetailModal: ((good: MenuProduct) -> Unit)
    private var product: MenuProduct
    constructor(showGoodDetailModal: ((good: MenuProduct) -> Unit), product: MenuProduct) : super() {
        this.showGoodDetailModal = showGoodDetailModal
        this.product = product
    }
    override fun invoke() {
        return showGoodDetailModal(product)
    }
}
