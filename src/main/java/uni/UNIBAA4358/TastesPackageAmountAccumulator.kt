/*
 * Forwards each attribute in a taste package to TastesValueAmountAccumulator, passing the same
 * taste total and quantity refs so every package adds into one sum.
 */
package uni.UNIBAA4358

import kotlin.jvm.internal.Ref

class TastesPackageAmountAccumulator(private val add_tastes_amount: Ref.ObjectRef<Number>, private val product_quantity2: Ref.ObjectRef<Number>) : (/* tastes_package = */ MenuProductAttributePackage, /* tastes_package_index = */ Number) -> Unit {
    override fun invoke(tastes_package: MenuProductAttributePackage, tastes_package_index: Number) {
        tastes_package.menuProductAttributeList.forEach(TastesValueAmountAccumulator(add_tastes_amount, product_quantity2))
    }
}
