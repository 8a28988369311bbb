/*
 * Clears the product's remark, props text and props list, then passes it and the quantity to the
 * add-to-cart callback.
 */
package uni.UNIBAA4358

import io.dcloud.uts.UTSArray

internal class DirectAddToCartHandler(private val handleAddToCart: (_product: MenuProduct, num: Number) -> Unit) : (MenuProduct, Number) -> Unit {
    override fun invoke(_product: MenuProduct, num: Number) {
        _product.remark = ""; _product.propsText = ""; _product.props = UTSArray(); handleAddToCart(_product, num)
    }
}
