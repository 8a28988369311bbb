/*
 * Asks the user through a modal, with cancel and confirm buttons, whether to clear the cart. The
 * modal's success callback is a ClearCartConfirmCallback that holds the same cart reference.
 */
package uni.UNIBAA4358

import io.dcloud.uniapp.extapi.showModal
import io.dcloud.uniapp.vue.Ref
import io.dcloud.uts.UTSArray
import uts.sdk.modules.DCloudUniModal.ShowModalOptions

class ConfirmClearCartAction(
  private val cart: Ref<UTSArray<CartItem>>,
) : () -> Unit {
    override fun invoke() {
        showModal(
            ShowModalOptions(
                title = "提示",
                content = "确定清空购物车么?",
                cancelText = "取消",
                confirmText = "确定",
                success = ClearCartConfirmCallback(cart = this.cart)
            )
        )
    }
}
