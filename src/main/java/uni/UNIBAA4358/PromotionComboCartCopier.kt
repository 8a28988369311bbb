/*
 * forEach callback over one package's combos. For a combo with selections, it clears the combo's
 * selections and quantity and appends those selected entries to the owning package's combo list.
 */
package uni.UNIBAA4358

import io.dcloud.uniapp.vue.toRaw
import io.dcloud.uts.UTSArray
import io.dcloud.uts.compareTo
import io.dcloud.uts.console

internal class PromotionComboCartCopier(private val group: MenuPromotionOptionPackage) : (MenuPromotionCombo, Number) -> Unit {
    override fun invoke(product: MenuPromotionCombo, index: Number) {
        // Captured first, so the entries can still be appended after the field is reset.
        val selectedList = product.selectedList
        // A null or empty selectedList is skipped, leaving that combo's quantity unchanged.
        if (selectedList != null && selectedList.length > 0) {
            product.selectedList = UTSArray()
            product.quantity = 0
            console.log("selected_list >>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>> ", selectedList)
            // Move the cleared selections into the group's combo list
            group.menuPromotionComboList.push(*toRaw(selectedList).toTypedArray())
        }
    }
}
