/*
 * Adds one combo item's quantity to its package count and its surcharge to the shared add-on
 * amount, passing selected sub-products to ComboProductTotal.
 */
package uni.UNIBAA4358

import io.dcloud.uts.compareTo
import io.dcloud.uts.plus
import io.dcloud.uts.times

import kotlin.jvm.internal.Ref

class ComboItemTotal(
    private val totalQuantity: Ref.ObjectRef<Number>,
    private val addProductAmount: Ref.ObjectRef<Number>,
    private val addTastesAmount: Ref.ObjectRef<Number>
) : (MenuPromotionCombo, Number) -> Unit {
    override fun invoke(
        promotionOptionPackageProduct: MenuPromotionCombo,
        promotionOptionPackageProductIndex: Number
    ) {
        val quantity = promotionOptionPackageProduct.quantity
        // Items with zero or negative quantity add nothing, neither to the count nor to any
        // amount.
        if (quantity > 0) {
            totalQuantity.element += quantity

            // When sub-products are selected, their own add-on prices are used and this item's
            // additionMoney is skipped; with no selection, quantity 2 and additionMoney 3 add 6.
            if (promotionOptionPackageProduct.selectedList.length > 0) {
                promotionOptionPackageProduct.selectedList.forEach(
                    ComboProductTotal(addProductAmount, addTastesAmount)
                )
            } else {
                val addMoney = promotionOptionPackageProduct.additionMoney
                if (addMoney > 0) {
                    addProductAmount.element += (quantity * addMoney)
                }
            }
        }
    }
}
