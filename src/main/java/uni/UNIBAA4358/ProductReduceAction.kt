/*
 * Asks handleReduceFromCart to reduce the captured product in the cart on each tap. The handler
 * decides by how much.
 */
package uni.UNIBAA4358

import kotlin.Unit

class ProductReduceAction : () -> Unit {
    private var handleReduceFromCart: ((MenuProduct) -> Unit)
    private var product: MenuProduct
    constructor(handleReduceFromCart: ((MenuProduct) -> Unit), product: MenuProduct) : super() {
        this.handleReduceFromCart = handleReduceFromCart
        this.product = product
    }
    override fun invoke() {
        return handleReduceFromCart(product)
    }
}
