/*
 * Recomputes a promotion combo group's totals: it rebuilds the groups summary list, lets
 * PromotionOptionPackageHandler walk every option package to add into the product and taste
 * amounts and to fill groups, then derives the group total and the per-combo price.
 */
package uni.UNIBAA4358

import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts.div
import io.dcloud.uts.parseFloat
import io.dcloud.uts.plus
import io.dcloud.uts.times
import io.dcloud.uts.toFixed
import kotlin.jvm.internal.Ref

class PromotionComboGroupRecalc: () -> Unit {
    constructor(promotionComboGroup: Ref.ObjectRef<io.dcloud.uniapp.vue.Ref<MenuPromotionComboGroup>>, groups: Ref.ObjectRef<io.dcloud.uniapp.vue.Ref<UTSArray<UTSJSONObject>>>) {
        this.promotionComboGroup = promotionComboGroup
        this.groups = groups
    }
    private var promotionComboGroup: Ref.ObjectRef<io.dcloud.uniapp.vue.Ref<MenuPromotionComboGroup>>
    private var groups: Ref.ObjectRef<io.dcloud.uniapp.vue.Ref<UTSArray<UTSJSONObject>>>
    override fun invoke(): Unit {
        val promotionComboGroup: MenuPromotionComboGroup = this.promotionComboGroup.element.value
        // groups is emptied first because each package handler pushes one entry; without this,
        // entries would repeat on each recalc.
        this.groups.element.value = UTSArray<UTSJSONObject>()
        val addProductAmount: Ref.ObjectRef<Number> = Ref.ObjectRef<Number>()
        addProductAmount.element = 0
        val addTastesAmount: Ref.ObjectRef<Number> = Ref.ObjectRef<Number>()
        // Both amounts start at zero and live in separate refs, so product and taste amounts are
        // summed apart.
        addTastesAmount.element = addProductAmount.element
        promotionComboGroup.menuPromotionOptionPackageList.forEach(PromotionOptionPackageHandler(this.groups, addProductAmount, addTastesAmount))
        addProductAmount.element = parseFloat(addProductAmount.element.toFixed(2))
        addTastesAmount.element = parseFloat(addTastesAmount.element.toFixed(2))
        // Example: sourcePrice 20, quantity 2, addProductAmount 3 and addTastesAmount 1.5 give
        // totalAmount 40 + 3 + 1.5 = 44.5.
        promotionComboGroup.totalAmount = parseFloat(((promotionComboGroup.sourcePrice * promotionComboGroup.quantity) + addProductAmount.element + addTastesAmount.element).toFixed(2))
        promotionComboGroup.addProductAmount = addProductAmount.element
        // comboPrice is the total per combo, e.g. 44.5 / 2 = 22.25.
        promotionComboGroup.comboPrice = parseFloat((promotionComboGroup.totalAmount / promotionComboGroup.quantity).toFixed(2))
    }
}
