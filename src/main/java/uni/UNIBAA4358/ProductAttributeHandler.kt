/*
 * Acts as a forEach callback that adds each default attribute's value to a shared total in a
 * Ref.ObjectRef owned by the caller.
 */
package uni.UNIBAA4358

import io.dcloud.uts.compareTo
import io.dcloud.uts.numberEquals
import io.dcloud.uts.plus
import kotlin.jvm.internal.Ref

class ProductAttributeHandler: (MenuProductAttribute, Number) -> Unit {
    constructor(addTastesAmount: Ref.ObjectRef<Number>) {
        this.addTastesAmount = addTastesAmount
    }
    private var addTastesAmount: Ref.ObjectRef<Number>
    override fun invoke(tastesValue: MenuProductAttribute, tastesValueIndex: Number): Unit {
        if (numberEquals(tastesValue.isDefault, 1)) {
            val attributeValue: Number = tastesValue.attributeValue
            // Only positive values count; zero or negative ones leave the total unchanged.
            if (attributeValue > 0) {
                this.addTastesAmount.element = this.addTastesAmount.element + attributeValue
            }
        }
    }
}
