/*
 * Adds one attribute's value to the shared running surcharge total used by ReCallGoodsLambda. It
 * skips the attribute unless isDefault is numerically 1.
 */
package uni.UNIBAA4358

import io.dcloud.uts.compareTo
import io.dcloud.uts.numberEquals
import io.dcloud.uts.plus
import kotlin.jvm.internal.Ref.ObjectRef

internal open class ReCallGoodsTastesValueLambda(protected val addTastesAmount: ObjectRef<Number>): (MenuProductAttribute, Number) -> Unit {
    override open fun invoke(value: MenuProductAttribute, index: Number) {
        // Only default-selected attributes with a positive surcharge add to the price
        if (numberEquals(value.isDefault, 1)) {
            var attributeValue = value.attributeValue
            if (attributeValue > 0) {
                // Zero or negative values never lower the total, so a total with no qualifying
                // attributes stays 0.
                addTastesAmount.element = addTastesAmount.element + attributeValue
            }
        }
    }
}
