/*
 * Lowers the quantity of the product in promotionOptionPackageProductT by one and calls reCall. At
 * zero or below it returns unchanged, so this step never makes the quantity negative.
 */
package uni.UNIBAA4358

import io.dcloud.uniapp.vue.Ref
import io.dcloud.uts.compareTo
import io.dcloud.uts.minus

internal class PromotionOptionPackageTastesProductReduceHandler(private val promotionOptionPackageProductT: Ref<MenuPromotionCombo>, private val reCall: () -> Unit) : () -> Unit {
    override fun invoke() {
        if (promotionOptionPackageProductT.value.quantity <= 0) {
            return
        }
        promotionOptionPackageProductT.value.quantity = promotionOptionPackageProductT.value.quantity - 1
        reCall()
    }
}
