/*
 * Checks one promotion option package against its quantity limit by totalling combo quantities
 * into a shared boxed count through PromotionComboQuantityAccumulator.
 */
package uni.UNIBAA4358

import io.dcloud.uts.compareTo
import io.dcloud.uts.numberEquals
import kotlin.jvm.internal.Ref

// Compares the selected combo quantity (plus the given extra amount) with the option's allowed
// quantity: 1 when above, 0 when equal, -1 when below.
class PromotionOptionQuantityCheck(
    private val promotionComboGroup: Ref.ObjectRef<io.dcloud.uniapp.vue.Ref<MenuPromotionComboGroup>>
) : Function2<Number, Number?, Number> {
	override operator fun invoke(optionGroupIndex: Number, element: Number?): Number {
				val mpop = this.promotionComboGroup.element.value.menuPromotionOptionPackageList[optionGroupIndex] as MenuPromotionOptionPackage;
				val optionQuantity = mpop.optionQuantity;
				val productCount = Ref.ObjectRef<Number>();
				productCount.element = 0;
				// Only a positive extra amount seeds the count; a null, zero or negative amount
				// leaves the starting count at 0.
				if (element != null && element > 0) {
					productCount.element = element;
				}
				mpop.menuPromotionComboList.forEach(PromotionComboQuantityAccumulator(productCount))
				// Example: with optionQuantity 3, an extra amount of 1, and combos of 1 and 1, the
				// total is 3, so the result is 0.
				if (productCount.element > optionQuantity) {
					return 1;
				} else if (numberEquals(productCount.element, optionQuantity)) {
					return 0;
				} else if (productCount.element < optionQuantity) {
					return -1;
				}
				return -2;
			};
}
