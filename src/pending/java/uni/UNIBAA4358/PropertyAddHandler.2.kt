/*
 * Raises the selected product's quantity by one, then calls reCallGoods.
 */
package uni.UNIBAA4358

import io.dcloud.uniapp.vue.Ref
import io.dcloud.uts.plus

class PropertyAddHandler(
  private val product: Ref<MenuProduct>,
  private val reCallGoods: () -> Unit,
) : () -> Unit {
    override fun invoke() {
        this.product.value.quantity += 1
        this.reCallGoods()
    }
}
