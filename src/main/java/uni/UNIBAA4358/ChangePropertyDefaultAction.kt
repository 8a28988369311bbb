/*
 * Toggles the isDefault flag of one attribute inside one attribute package of the shared product,
 * then calls reCallGoods.
 */
package uni.UNIBAA4358

import io.dcloud.uts.console
import io.dcloud.uts.numberEquals
import kotlin.jvm.internal.Ref

class ChangePropertyDefaultAction(private val product: Ref.ObjectRef<io.dcloud.uniapp.vue.Ref<MenuProduct>>, private val reCallGoods: () -> Unit) : (Number, Number) -> Unit {
    override fun invoke(index: Number, key: Number) {
        console.log("changePropertyDefault >>> ", product.element)
        // A flag of 1 becomes 0 and any other value becomes 1; index and key must be valid
        // positions in the package list and its attribute list.
        if (numberEquals(product.element.value.menuProductAttributePackageList[index].menuProductAttributeList[key].isDefault, 1)) {
            product.element.value.menuProductAttributePackageList[index].menuProductAttributeList[key].isDefault = 0
        } else {
            product.element.value.menuProductAttributePackageList[index].menuProductAttributeList[key].isDefault = 1
        }
        // Runs after the change so the callback sees the new flag.
        reCallGoods()
    }
}
