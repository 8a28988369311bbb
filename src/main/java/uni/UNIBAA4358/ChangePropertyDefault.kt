/*
 * Toggles the isDefault flag of one attribute inside the current product's attribute packages,
 * logs the product, and then runs reCallGoods.
 */
package uni.UNIBAA4358

import io.dcloud.uts.console
import io.dcloud.uts.numberEquals
import kotlin.jvm.internal.Ref

class ChangePropertyDefault(
    private val product: Ref.ObjectRef<io.dcloud.uniapp.vue.Ref<MenuProduct>>,
    private val reCallGoods: () -> Unit
) : Function2<Number, Number, Unit> {
	override operator fun invoke(index: Number, key: Number) {
				console.log("changePropertyDefault >>> ", this.product.element);
				// index picks the attribute package and key picks the attribute within it; a flag
				// of 1 becomes 0, and any other value, such as 0 or 2, becomes 1.
				if (numberEquals((this.product.element.value.menuProductAttributePackageList[index] as MenuProductAttributePackage).menuProductAttributeList[key].isDefault, 1)) {
					(this.product.element.value.menuProductAttributePackageList[index] as MenuProductAttributePackage).menuProductAttributeList[key].isDefault = 0
				} else {
					(this.product.element.value.menuProductAttributePackageList[index] as MenuProductAttributePackage).menuProductAttributeList[key].isDefault = 1
				}
				// reCallGoods runs only after the flag is written, so it sees the new value.
				this.reCallGoods();
			};
}
