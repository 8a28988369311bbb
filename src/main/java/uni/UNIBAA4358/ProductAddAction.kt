/*
 * Adds a product to the cart directly from a tap, one unit at a time.
 */
package uni.UNIBAA4358

import kotlin.Unit

class ProductAddAction : () -> Unit {
    private var handleDirectAddToCart: ((product: MenuProduct, count: Number) -> Unit)
    private var product: MenuProduct
    constructor(handleDirectAddToCart: ((product: MenuProduct, count: Number) -> Unit), product: MenuProduct) : super() {
        this.handleDirectAddToCart = handleDirectAddToCart
        this.product = product
    }
    override fun invoke() {
        // The count is fixed at 1, so each tap adds exactly one unit.
        return handleDirectAddToCart(product, 1)
    }
}
