/*
 * Removes one from a package option product's total quantity. If it has selections, it also
 * removes one from the last selected entry that still has some, then calls reCall. A zero total
 * returns early without reCall, and errors are only logged.
 */
package uni.UNIBAA4358

import io.dcloud.uts.compareTo
import io.dcloud.uts.console
import io.dcloud.uts.dec
import io.dcloud.uts.minus
import io.dcloud.uts.numberEquals

internal class PromotionOptionPackageProductReduceHandler(private val reCall: () -> Unit) : (MenuPromotionCombo) -> Unit {
    override fun invoke(promotion_option_package_product: MenuPromotionCombo) {
        try {
            console.log("handlePromotionOptionPackageProductReduce > 0")
            if (numberEquals(promotion_option_package_product.quantity, 0)) {
                return
            }
            console.log("handlePromotionOptionPackageProductReduce > 1")
            // The most recently selected entry that still has quantity loses one, if any exist,
            // so it moves with the total.
            if (promotion_option_package_product.selectedList.length > 0) {
                var i = promotion_option_package_product.selectedList.length - 1
                // The scan stops at index 0 without testing it, so the check below decides that
                // entry. With quantities [2,0,0], i falls from 2 to 0 and that 2 becomes 1. With
                // [0,0], no entry changes.
                while (i > 0 && promotion_option_package_product.selectedList[i].quantity <= 0) {
                    i--
                }
                if (promotion_option_package_product.selectedList[i].quantity > 0) {
                    promotion_option_package_product.selectedList[i].quantity--
                }
            }
            console.log("handlePromotionOptionPackageProductReduce > 2")
            // The total still drops when no selected entry had any quantity left.
            promotion_option_package_product.quantity = promotion_option_package_product.quantity - 1
            console.log("handlePromotionOptionPackageProductReduce > 3")
            reCall()
        } catch (e: Throwable) {
            console.log(e)
        }
    }
}
