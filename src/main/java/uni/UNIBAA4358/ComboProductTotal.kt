/*
 * Adds one selected sub-product's surcharge and, through TastePackageTotal and
 * TasteAttributeTotal, the surcharge of its default taste attributes.
 */
package uni.UNIBAA4358

import io.dcloud.uts.compareTo
import io.dcloud.uts.plus
import io.dcloud.uts.times

import kotlin.jvm.internal.Ref

class ComboProductTotal(
    private val addProductAmount: Ref.ObjectRef<Number>,
    private val addTastesAmount: Ref.ObjectRef<Number>
) : (MenuPromotionCombo, Number) -> Unit {
    override fun invoke(
        promotionOptionPackageProduct2: MenuPromotionCombo,
        promotionOptionPackageProduct2Index: Number
    ) {
        // Wrapped in a Ref so the taste callbacks can read it; taste surcharges scale by this
        // sub-product's own quantity, so quantity 2 with a 1.5 attribute adds 3.
        val subQuantity = Ref.ObjectRef<Number>()
        subQuantity.element = promotionOptionPackageProduct2.quantity
        val subAddMoney = promotionOptionPackageProduct2.additionMoney
        if (subAddMoney > 0) {
            addProductAmount.element += (subQuantity.element * subAddMoney)
        }

        if (promotionOptionPackageProduct2.menuProductAttributePackageList.length > 0) {
            promotionOptionPackageProduct2.menuProductAttributePackageList.forEach(
                TastePackageTotal(addTastesAmount, subQuantity)
            )
        }
    }
}
