/*
 * Lowers the selected product's quantity by one and then calls reCallGoods, never going below 1.
 */
package uni.UNIBAA4358

import io.dcloud.uniapp.vue.Ref
import io.dcloud.uts.minus
import io.dcloud.uts.numberEquals

class PropertyReduceHandler(
  private val product: Ref<MenuProduct>,
  private val reCallGoods: () -> Unit,
) : () -> Unit {
    override fun invoke() {
        // At quantity 1 it returns early, so reCallGoods is skipped as well.
        if (numberEquals(this.product.value.quantity, 1)) {
            return
        }
        this.product.value.quantity -= 1
        this.reCallGoods()
    }
}
