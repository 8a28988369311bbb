/*
 * Serves as a forEach callback over a promotion's option packages. It adds each chosen item's
 * quantity and surcharge to counters shared through Ref.ObjectRef, so the caller reads the totals
 * after the loop. Items with quantity 0 or less are skipped, and selected sub-items pass their
 * surcharges and tastes to the nested accumulators.
 */
package uni.UNIBAA4358

import io.dcloud.uts.compareTo
import io.dcloud.uts.plus
import io.dcloud.uts.times
import kotlin.jvm.internal.Ref

class PromotionOptionPackageAccumulator(private val _quantity: Ref.ObjectRef<Number>, private val add_product_amount: Ref.ObjectRef<Number>, private val add_tastes_amount: Ref.ObjectRef<Number>) : (/* promotion_option_package_product = */ MenuPromotionCombo, /* promotion_option_package_product_index = */ Number) -> Unit {
    override fun invoke(promotion_option_package_product: MenuPromotionCombo, promotion_option_package_product_index: Number) {
        val product_quantity = promotion_option_package_product.quantity
        // 可选产品选中
        if (product_quantity > 0) {
            _quantity.element = (_quantity.element.plus(product_quantity))
            
            // 如果存在顶层选中，则会继续向下一层
            if (promotion_option_package_product.selectedList.length > 0) {
                // Sub-item surcharges use each sub-item's own quantity, and the package's own
                // additionMoney is then not added.
                promotion_option_package_product.selectedList.forEach(PromotionOptionPackageProductAccumulator(add_product_amount, add_tastes_amount))
            } // 如果不存在顶层选中，且组合商品附加费大于0添加商品附加费
            else if (promotion_option_package_product.additionMoney > 0) {
                // Example: quantity 2 and additionMoney 3 with no selections adds 6.
                add_product_amount.element = (add_product_amount.element.plus(product_quantity.times(promotion_option_package_product.additionMoney)))
            }
        }
    }
}
