/*
 * Handles one option package in a combo group recalc: it passes each combo in the package to
 * PromotionOptionPackageAccumulator together with a fresh quantity counter and the shared product
 * and taste amounts; the counter's final value becomes the package quantity and goes into a
 * PromotionOptionPackageJson pushed onto groups.
 */
package uni.UNIBAA4358

import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSJSONObject
import kotlin.jvm.internal.Ref

class PromotionOptionPackageHandler: (MenuPromotionOptionPackage, Number) -> Unit {
    constructor(groups: Ref.ObjectRef<io.dcloud.uniapp.vue.Ref<UTSArray<UTSJSONObject>>>, addProductAmount: Ref.ObjectRef<Number>, addTastesAmount: Ref.ObjectRef<Number>) {
        this.groups = groups
        this.addProductAmount = addProductAmount
        this.addTastesAmount = addTastesAmount
    }
    private var groups: Ref.ObjectRef<io.dcloud.uniapp.vue.Ref<UTSArray<UTSJSONObject>>>
    private var addProductAmount: Ref.ObjectRef<Number>
    private var addTastesAmount: Ref.ObjectRef<Number>
    override fun invoke(promotionOptionPackage: MenuPromotionOptionPackage, promotionOptionPackageIndex: Number): Unit {
        val currentQuantity: Ref.ObjectRef<Number> = Ref.ObjectRef<Number>()
        // The counter restarts at zero for every package so quantities never carry over between
        // packages.
        currentQuantity.element = 0
        promotionOptionPackage.menuPromotionComboList.forEach(PromotionOptionPackageAccumulator(currentQuantity, this.addProductAmount, this.addTastesAmount))
        promotionOptionPackage.quantity = currentQuantity.element
        this.groups.element.value.push(PromotionOptionPackageJson(promotionOptionPackage, currentQuantity))
    }
}
