/*
 * Adds surcharges for default taste values only: when isDefault equals 1 and attributeValue is
 * positive, quantity times attributeValue is added to the shared taste total.
 */
package uni.UNIBAA4358

import io.dcloud.uts.compareTo
import io.dcloud.uts.numberEquals
import io.dcloud.uts.plus
import io.dcloud.uts.times
import kotlin.jvm.internal.Ref

class TastesValueAmountAccumulator(private val add_tastes_amount: Ref.ObjectRef<Number>, private val product_quantity2: Ref.ObjectRef<Number>) : (/* tastes_value = */ MenuProductAttribute, /* tastes_value_index = */ Number) -> Unit {
    override fun invoke(tastes_value: MenuProductAttribute, tastes_value_index: Number) {
        // 如果口味值为默认值(呈现默认口味)
        if (numberEquals(tastes_value.isDefault, 1)) {
            // 口味值费用大于0
            if (tastes_value.attributeValue > 0) {
                // Example: quantity 2 and attributeValue 1.5 add 3, and a non-default value adds
                // nothing.
                add_tastes_amount.element = (add_tastes_amount.element.plus(product_quantity2.element.times(tastes_value.attributeValue)))
            }
        }
    }
}
