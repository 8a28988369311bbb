/*
 * Opens a confirm dialog about clearing the cart, with CartClearConfirmAction as its success
 * callback, which empties the cart only when the user confirmed.
 */
package uni.UNIBAA4358

import io.dcloud.uniapp.extapi.showModal
import io.dcloud.uniapp.vue.Ref
import io.dcloud.uts.UTSArray
import uts.sdk.modules.DCloudUniModal.ShowModalOptions

internal class ClearCartModalAction(
    private val cart: Ref<UTSArray<CartItem>>,
    private val getCartGoodsNumber: () -> Unit,
    private val getCartGoodsPrice: () -> Unit
) : () -> Unit {
    override fun invoke() {
        showModal(ShowModalOptions(title = "提示", content = "确定清空购物车么?", cancelText = "取消", confirmText = "确定", success = CartClearConfirmAction(cart, getCartGoodsNumber, getCartGoodsPrice)))
    }
}
