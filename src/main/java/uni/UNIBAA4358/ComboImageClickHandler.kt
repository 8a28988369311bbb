/*
 * Click callback for a combo image that opens the detail modal for its bound combo group.
 */
package uni.UNIBAA4358

class ComboImageClickHandler(private val showPromotionComboGroupDetailModal: (MenuPromotionComboGroup) -> Unit, private val group: MenuPromotionComboGroup) : () -> Unit {
    override fun invoke() {
        showPromotionComboGroupDetailModal(group)
    }
}
