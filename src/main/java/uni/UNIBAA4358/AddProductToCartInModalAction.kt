/*
 * Copies the modal's chosen option uids, their text and the remark onto the product. It then
 * passes the product, with its own quantity, to the add callback and refreshes the totals.
 */
package uni.UNIBAA4358

import io.dcloud.uniapp.vue.Ref
import io.dcloud.uts.UTSArray

internal class AddProductToCartInModalAction(
    private val product: Ref<MenuProduct>,
    private val getGoodSelectedUids: (product: MenuProduct) -> UTSArray<String>,
    private val getGoodSelectedProps: (product: MenuProduct) -> String,
    private val remark: Ref<String>,
    private val handleAddToCart: (product: MenuProduct, num: Number) -> Unit,
    private val getCartGoodsNumber: () -> Unit,
    private val getCartGoodsPrice: () -> Unit
) : () -> Unit {
    override fun invoke() {
        // Written before the add callback runs, so the product it receives carries the current
        // selection and remark.
        product.value.props = getGoodSelectedUids(product.value)
        product.value.propsText = getGoodSelectedProps(product.value)
        product.value.remark = remark.value
        handleAddToCart(product.value, product.value.quantity)
        I("加入购物车成功")
        getCartGoodsNumber()
        getCartGoodsPrice()
    }
}
