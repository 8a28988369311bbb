package uni.UNIBAA4358

import io.dcloud.uniapp.vue.Ref
import io.dcloud.uts.UTSArray
import io.dcloud.uts.compareTo
import io.dcloud.uts.minus

class HandleReduceFromCart (
    private val cart: Ref<UTSArray<CartItem>>,
    private val getCartGoodsNumber: () -> Unit,
    private val getCartGoodsPrice: () -> Unit,
) : (Product) -> Unit {
    override operator fun invoke(product: Product) {
        // Matching is by the product's uid, so this finds the cart line built from the same
        // product.
        val productIndex = cart.value.findIndex(ReduceFromCartIndexMatch(product))

        // Removes one unit from that line in place; the cart holds the same item objects.
        cart.value[productIndex].number = cart.value[productIndex].number - 1
        if (cart.value[productIndex].number <= 0) {
            // Drops the line once its count reaches zero, so a decrement never leaves a line with
            // a zero or negative count.
            cart.value.splice(productIndex, 1)
        }

        // Totals are recomputed only after the change, so they include a removed line.
        getCartGoodsNumber()
        getCartGoodsPrice()
    }
}
