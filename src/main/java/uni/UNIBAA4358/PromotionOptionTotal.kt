/*
 * Totals one option package: it counts the quantities of its combo items, writes that count onto
 * the package and appends a summary record to the shared groups list.
 */
package uni.UNIBAA4358

import io.dcloud.uniapp.vue.Ref as VueRef
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSJSONObject

import kotlin.jvm.internal.Ref

class PromotionOptionTotal(
    private val groups: Ref.ObjectRef<VueRef<UTSArray<UTSJSONObject>>>,
    private val addProductAmount: Ref.ObjectRef<Number>,
    private val addTastesAmount: Ref.ObjectRef<Number>
) : (MenuPromotionOptionPackage, Number) -> Unit {
    override fun invoke(
        promotionOptionPackage: MenuPromotionOptionPackage,
        promotionOptionPackageIndex: Number
    ) {
        val categoryCombos = Ref.ObjectRef<Number>()
        categoryCombos.element = 0
        promotionOptionPackage.menuPromotionComboList.forEach(
            ComboItemTotal(categoryCombos, addProductAmount, addTastesAmount)
        )
        // Must come after the forEach, since the record below copies the counter's value at
        // construction; an empty combo list leaves both at 0.
        promotionOptionPackage.quantity = categoryCombos.element

        groups.element.value.push(
            PromotionOptionRecord(promotionOptionPackage, categoryCombos)
        )
    }
}
