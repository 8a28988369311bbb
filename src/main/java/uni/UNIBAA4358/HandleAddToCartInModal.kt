/*
 * Adds the product open in the detail modal to the cart, quantity units at a time. First it writes
 * the selected option uids and label onto the product, then it calls handleAddToCart.
 */
package uni.UNIBAA4358

import io.dcloud.uniapp.vue.Ref
import io.dcloud.uts.UTSArray
import kotlin.jvm.internal.Ref.ObjectRef

internal class HandleAddToCartInModal(
    private val product: ObjectRef<Ref<MenuProduct>>,
    private val getGoodSelectedUids: (MenuProduct) -> UTSArray<String>,
    private val getGoodSelectedProps: (MenuProduct) -> String,
    private val handleAddToCart: (MenuProduct, Number) -> Unit,
    private val getCartGoodsNumber: () -> Unit,
    private val getCartGoodsPrice: () -> Unit,
) : Function0<Unit> {
    override fun invoke() {
        // These values are set before handleAddToCart runs, because that call matches lines on
        // propsText and copies props into any new line.
        this.product.element.value.props = this.getGoodSelectedUids(this.product.element.value)
        this.product.element.value.propsText = this.getGoodSelectedProps(this.product.element.value)
        this.handleAddToCart(this.product.element.value, this.product.element.value.quantity)
        I("加入购物车成功")
        this.getCartGoodsNumber()
        this.getCartGoodsPrice()
    }
}
