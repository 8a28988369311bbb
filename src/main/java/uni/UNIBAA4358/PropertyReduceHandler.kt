/*
 * Lowers the current product's quantity by one and then calls reCallGoods.
 */
package uni.UNIBAA4358

import io.dcloud.uniapp.vue.Ref
import io.dcloud.uts.minus
import io.dcloud.uts.numberEquals

internal class PropertyReduceHandler(private val product: Ref<MenuProduct>, private val reCallGoods: () -> Unit) : () -> Unit {
    override fun invoke() {
        // One is the floor here: at one nothing changes and reCallGoods is skipped.
        if (numberEquals(product.value.quantity, 1)) {
            return
        }
        product.value.quantity = product.value.quantity - 1
        reCallGoods()
    }
}
