/*
 * Serves as a forEach callback over a package's selected sub-products. It adds quantity times
 * additionMoney to the product surcharge total, then walks the sub-product's taste packages to
 * build the taste total.
 */
package uni.UNIBAA4358

import io.dcloud.uts.compareTo
import io.dcloud.uts.plus
import io.dcloud.uts.times
import kotlin.jvm.internal.Ref

class PromotionOptionPackageProductAccumulator(private val add_product_amount: Ref.ObjectRef<Number>, private val add_tastes_amount: Ref.ObjectRef<Number>) : (/* promotion_option_package_product2 = */ MenuPromotionCombo, /* promotion_option_package_product2_index = */ Number) -> Unit {
    override fun invoke(promotion_option_package_product2: MenuPromotionCombo, promotion_option_package_product2_index: Number) {
        // The quantity is wrapped in an ObjectRef so it can be handed to the taste accumulators,
        // which read it through element.
        val product_quantity2 = Ref.ObjectRef<Number>()
        product_quantity2.element = promotion_option_package_product2.quantity
        
        // 产品附加费
        if (promotion_option_package_product2.additionMoney > 0) {
            // Example: quantity 2 and additionMoney 4 adds 8, while a zero or negative surcharge
            // adds nothing.
            add_product_amount.element = (add_product_amount.element.plus(product_quantity2.element.times(promotion_option_package_product2.additionMoney)))
        }
        
        // 还有更深一层的子集，口味分类
        if (promotion_option_package_product2.menuProductAttributePackageList.length > 0) {
            // 口味分类-套餐选项 口味包
            promotion_option_package_product2.menuProductAttributePackageList.forEach(TastesPackageAmountAccumulator(add_tastes_amount, product_quantity2))
        }
    }
}
