/*
 * Passes each attribute of one taste package to TasteAttributeTotal, so all of them share the same
 * amount counter and product quantity.
 */
package uni.UNIBAA4358

import kotlin.jvm.internal.Ref

class TastePackageTotal(
    private val addTastesAmount: Ref.ObjectRef<Number>,
    private val productQuantity: Ref.ObjectRef<Number>
) : (MenuProductAttributePackage, Number) -> Unit {
    override fun invoke(tastesPackage: MenuProductAttributePackage, tastesPackageIndex: Number) {
        tastesPackage.menuProductAttributeList.forEach(
            TasteAttributeTotal(addTastesAmount, productQuantity)
        )
    }
}
