/*
 * Click callback for the combo specification button, which opens the detail modal for its bound
 * combo group.
 */
package uni.UNIBAA4358

class ComboPropertyClickHandler(private val showPromotionComboGroupDetailModal: (MenuPromotionComboGroup) -> Unit, private val group: MenuPromotionComboGroup) : () -> Unit {
    override fun invoke() {
        showPromotionComboGroupDetailModal(group)
    }
}
