/*
 * Recomputes a promotion combo group's price from its option packages. Each package goes through
 * PromotionOptionTotal, which adds add-on product and taste amounts into two shared counters and
 * pushes one summary record per package. The results are then rounded to two decimals and written
 * back onto the group.
 */
package uni.UNIBAA4358

import io.dcloud.uniapp.vue.Ref as VueRef
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts.div
import io.dcloud.uts.parseFloat
import io.dcloud.uts.plus
import io.dcloud.uts.times
import io.dcloud.uts.toFixed
import io.dcloud.uts.utsArrayOf

import kotlin.jvm.internal.Ref

class ComboGroupRecalc(
    private val promotionComboGroup: Ref.ObjectRef<VueRef<MenuPromotionComboGroup>>,
    private val groups: Ref.ObjectRef<VueRef<UTSArray<UTSJSONObject>>>
) : () -> Unit {
    override fun invoke() {
        val comboGroup = promotionComboGroup.element.value
        // Cleared first so each recalculation rebuilds one record per package instead of appending
        // to the previous run's list.
        groups.element.value = utsArrayOf()
        val addProductAmount = Ref.ObjectRef<Number>()
        addProductAmount.element = 0
        val addTastesAmount = Ref.ObjectRef<Number>()
        addTastesAmount.element = 0
        comboGroup.menuPromotionOptionPackageList.forEach(
            PromotionOptionTotal(groups, addProductAmount, addTastesAmount)
        )
        addProductAmount.element = parseFloat(addProductAmount.element.toFixed(2))
        addTastesAmount.element = parseFloat(addTastesAmount.element.toFixed(2))
        // Example: sourcePrice 20 and quantity 2, with add-ons of 3.5 and 1, give a total of 44.5,
        // so comboPrice becomes 22.25.
        comboGroup.totalAmount = parseFloat(
            (comboGroup.sourcePrice * comboGroup.quantity + addProductAmount.element + addTastesAmount.element).toFixed(2)
        )
        comboGroup.addProductAmount = addProductAmount.element
        comboGroup.comboPrice = parseFloat(
            (comboGroup.totalAmount / comboGroup.quantity).toFixed(2)
        )
    }
}
