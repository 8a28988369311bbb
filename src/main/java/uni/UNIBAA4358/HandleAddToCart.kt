/*
 * Adds a product to the shared cart. A line that HandleAddToCartIndex matches gets its quantity
 * raised; otherwise a new line is built from the product and appended. The count and amount totals
 * are then recomputed, and the selection and the detail modal are reset.
 */
package uni.UNIBAA4358

import io.dcloud.uniapp.vue.Ref
import io.dcloud.uts.UTSArray
import io.dcloud.uts.numberEquals
import io.dcloud.uts.plus
import kotlin.jvm.internal.Ref.ObjectRef

internal class HandleAddToCart(
    private val cart: ObjectRef<Ref<UTSArray<CartItem>>>,
    private val getCartGoodsNumber: () -> Unit,
    private val getCartGoodsPrice: () -> Unit,
    private val cleanAll: () -> Unit,
    private val closeGoodDetailModal: () -> Unit,
) : Function2<MenuProduct, Number, Unit> {
    override fun invoke(_product: MenuProduct, num: Number) {
        val idx = this.cart.element.value.findIndex(HandleAddToCartIndex(_product))
        // findIndex gives -1 when no line matches; adding 2 units to a matching line that holds 1
        // leaves it at 3.
        if (idx > -1) {
            this.cart.element.value[idx].number += num
        } else {
            // The new line copies price, sourcePrice, options, remark and discount from the
            // product; its other fields start as zero, empty strings, true or an empty array.
            val product = CartItem(
                _product.uid,
                _product.name,
                _product.attribute6,
                _product.price,
                num,
                _product.images,
                _product.useProperty,
                _product.props,
                _product.propsText,
                _product.discount,
                _product.remark,
                true,
                _product.type,
                0,
                0,
                "",
                "",
                0,
                _product.sourcePrice,
                "",
                0,
                0,
                0,
                UTSArray<MenuPromotionOptionPackage>()
            )
            this.cart.element.value.push(product)
        }
        // The totals are recomputed only after the cart has been changed.
        this.getCartGoodsNumber()
        this.getCartGoodsPrice()
        this.cleanAll()
        this.closeGoodDetailModal()
        if (numberEquals(_product.useProperty, 1)) {

        }
    }
}
