/*
 * Raises the quantity of the product in promotionOptionPackageProductT by one, then calls reCall,
 * but only when the check callback allows it.
 */
package uni.UNIBAA4358

import io.dcloud.uniapp.vue.Ref
import io.dcloud.uts.compareTo
import io.dcloud.uts.plus

internal class PromotionOptionPackageTastesProductAddHandler(private val checkPromotionOptionPackageOptionQuantity: (promotion_option_package_index_key: Number, promotion_option_package_quantity: Number) -> Number, private val packageOptionIndex: Ref<Number>, private val promotionOptionPackageProductT: Ref<MenuPromotionCombo>, private val reCall: () -> Unit) : () -> Unit {
    override fun invoke() {
        // The check gets the stored option index and the current quantity; a non-negative result
        // blocks the increase and skips reCall.
        if (checkPromotionOptionPackageOptionQuantity(packageOptionIndex.value, promotionOptionPackageProductT.value.quantity) >= 0) {
            return
        }
        promotionOptionPackageProductT.value.quantity = promotionOptionPackageProductT.value.quantity + 1
        reCall()
    }
}
