/*
 * Adds a product to the shared cart with count num. An entry matching on uid, propsText, price and
 * remark gets num added; otherwise a new entry is pushed. Then the totals are recomputed and the
 * selection and detail modal reset.
 */
package uni.UNIBAA4358

import io.dcloud.uniapp.vue.Ref
import io.dcloud.uts.UTSArray
import io.dcloud.uts.console
import io.dcloud.uts.numberEquals
import io.dcloud.uts.plus

internal class AddProductToCartAction(
    private val cart: Ref<UTSArray<CartItem>>,
    private val getCartGoodsNumber: () -> Unit,
    private val getCartGoodsPrice: () -> Unit,
    private val cleanAll: () -> Unit,
    private val closeGoodDetailModal: () -> Unit
) : (MenuProduct, Number) -> Unit {
    override fun invoke(product: MenuProduct, num: Number) {
        // findIndex gives -1 when nothing matches; for example, the same uid with a different
        // remark starts a new line.
        val existIndex = cart.value.findIndex(CartItemMatcher(product))
        if (existIndex > -1) {
            cart.value[existIndex].number = cart.value[existIndex].number + num
        } else {
            // Fields with no product source are filled with zeros, empty strings and an empty
            // array.
            cart.value.push(CartItem(product.uid, product.name, product.attribute6, product.price, num, product.images, product.useProperty, product.props, product.propsText, product.discount, product.remark, true, product.type, 0, 0, "", "", 0, product.sourcePrice, "", 0, 0, 0, UTSArray()))
        }
        console.log(cart.value)
        getCartGoodsNumber()
        getCartGoodsPrice()
        cleanAll()
        closeGoodDetailModal()
        numberEquals(product.useProperty, 1)
    }
}
