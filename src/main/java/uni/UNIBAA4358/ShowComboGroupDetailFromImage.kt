/*
 * Binds one group to showPromotionComboGroupDetailModal, so invoking it with no arguments opens
 * that group's detail modal.
 */
package uni.UNIBAA4358

internal class ShowComboGroupDetailFromImage(private val showPromotionComboGroupDetailModal: (group: MenuPromotionComboGroup) -> Unit, private val group: MenuPromotionComboGroup) : () -> Unit {
    override fun invoke() {
        showPromotionComboGroupDetailModal(group)
    }
}
