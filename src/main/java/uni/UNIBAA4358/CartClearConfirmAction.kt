/*
 * Handles the clear-cart dialog result: on confirm the cart becomes a new empty array and the
 * totals are recomputed; on cancel nothing changes.
 */
package uni.UNIBAA4358

import io.dcloud.uniapp.vue.Ref
import io.dcloud.uts.UTSArray
import uts.sdk.modules.DCloudUniModal.UniShowModalResult

internal class CartClearConfirmAction(
    private val cart: Ref<UTSArray<CartItem>>,
    private val getCartGoodsNumber: () -> Unit,
    private val getCartGoodsPrice: () -> Unit
) : (UniShowModalResult) -> Unit {
    override fun invoke(ret: UniShowModalResult) {
        if (ret.confirm) {
            cart.value = UTSArray()
            getCartGoodsNumber()
            getCartGoodsPrice()
        }
    }
}
