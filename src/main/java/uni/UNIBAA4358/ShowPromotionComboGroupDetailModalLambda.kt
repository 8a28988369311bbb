/*
 * Opens the combo group detail modal. It sets discountPrice to comboPrice, clears the discount,
 * and stores the result of cloneMenuPromotionComboGroup with quantity 1. It then shows the popup
 * and runs the recalculation and cleanup callbacks.
 */
package uni.UNIBAA4358

import io.dcloud.uniapp.vue.Ref

internal open class ShowPromotionComboGroupDetailModalLambda(protected val discountPrice: Ref<Number>, protected val discount: Ref<Number>, protected val promotionComboGroupDetailModalVisible: Ref<Boolean>, protected val promotionComboGroup: Ref<MenuPromotionComboGroup>, protected val popupShow: (type: String) -> Unit, protected val reCall: () -> Unit, protected val cleanAll: () -> Unit): (MenuPromotionComboGroup) -> Unit {
    override open fun invoke(_promotionComboGroup: MenuPromotionComboGroup) {
        this.discountPrice.value = _promotionComboGroup.comboPrice
        this.discount.value = 0
        this.promotionComboGroupDetailModalVisible.value = true
        val promotionComboGroup = cloneMenuPromotionComboGroup(_promotionComboGroup)
        promotionComboGroup.quantity = 1
        this.promotionComboGroup.value = promotionComboGroup
        // The string is the popup key passed to popupShow. Changing it would target a different
        // popup.
        this.popupShow("promotionComboGroupDetailModal")
        // With no try block here, an exception from these callbacks reaches the caller after the
        // modal state has already been set.
        this.reCall()
        this.cleanAll()
    }
}
