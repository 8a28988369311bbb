/*
 * No-argument action that opens the detail modal for the held group via
 * showPromotionComboGroupDetailModal.
 */
package uni.UNIBAA4358

internal class ShowComboGroupDetailFromButton(private val showPromotionComboGroupDetailModal: (group: MenuPromotionComboGroup) -> Unit, private val group: MenuPromotionComboGroup) : () -> Unit {
    override fun invoke() {
        showPromotionComboGroupDetailModal(group)
    }
}
