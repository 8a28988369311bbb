/*
 * Clears the product's remark, property text and property list, then passes the product and count
 * to the shared add-to-cart handler.
 */
package uni.UNIBAA4358

import io.dcloud.uts.UTSArray

class DirectAddToCartHandler(
  private val handleAddToCart: (MenuProduct, Number) -> Unit,
) : (product: MenuProduct, num: Number) -> Unit {
    override fun invoke(product: MenuProduct, num: Number) {
        product.remark = ""
        product.propsText = ""
        product.props = UTSArray()
        handleAddToCart.invoke(product, num)
    }
}
