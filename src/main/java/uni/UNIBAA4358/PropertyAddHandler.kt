/*
 * Raises the current product's quantity by one, with no upper limit, then calls reCallGoods.
 */
package uni.UNIBAA4358

import io.dcloud.uniapp.vue.Ref
import io.dcloud.uts.plus

internal class PropertyAddHandler(private val product: Ref<MenuProduct>, private val reCallGoods: () -> Unit) : () -> Unit {
    override fun invoke() {
        product.value.quantity = product.value.quantity + 1; reCallGoods()
    }
}
