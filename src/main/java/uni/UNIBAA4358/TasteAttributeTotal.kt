/*
 * Adds one taste attribute's surcharge, scaled by the owning product's quantity, to the shared
 * taste amount.
 */
package uni.UNIBAA4358

import io.dcloud.uts.compareTo
import io.dcloud.uts.numberEquals
import io.dcloud.uts.plus
import io.dcloud.uts.times

import kotlin.jvm.internal.Ref

class TasteAttributeTotal(
    private val addTastesAmount: Ref.ObjectRef<Number>,
    private val productQuantity: Ref.ObjectRef<Number>
) : (MenuProductAttribute, Number) -> Unit {
    override fun invoke(tastesValue: MenuProductAttribute, tastesValueIndex: Number) {
        // Only attributes whose isDefault equals 1 count, and non-positive values add nothing; for
        // example, quantity 3 and value 2 add 6.
        if (!numberEquals(tastesValue.isDefault, 1)) {
            return
        }
        val attributeValue = tastesValue.attributeValue
        if (attributeValue > 0) {
            addTastesAmount.element += (productQuantity.element * attributeValue)
        }
    }
}
