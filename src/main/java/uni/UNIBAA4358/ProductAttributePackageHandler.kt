/*
 * Acts as a forEach callback over attribute packages, handing each package's attributes to
 * ProductAttributeHandler with the caller's total so all packages add into one sum.
 */
package uni.UNIBAA4358

import io.dcloud.uts.compareTo
import kotlin.jvm.internal.Ref

class ProductAttributePackageHandler: (MenuProductAttributePackage, Number) -> Unit {
    constructor(addTastesAmount: Ref.ObjectRef<Number>) {
        this.addTastesAmount = addTastesAmount
    }
    private var addTastesAmount: Ref.ObjectRef<Number>
    override fun invoke(tastesPackage: MenuProductAttributePackage, tastesPackageIndex: Number): Unit {
        if (tastesPackage.menuProductAttributeList.length > 0) {
            tastesPackage.menuProductAttributeList.forEach(ProductAttributeHandler(this.addTastesAmount))
        }
    }
}
