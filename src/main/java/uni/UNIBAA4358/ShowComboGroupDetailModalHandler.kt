/*
 * Opens the combo group detail modal for a tapped group: it seeds the shown price from the group's
 * comboPrice, resets discount, makes the modal visible, and stores the value from
 * cloneMenuPromotionComboGroup with quantity 1 in the shared ref before calling reCall and then
 * cleanAll.
 */
package uni.UNIBAA4358

import io.dcloud.uts.console
import kotlin.jvm.internal.Ref

class ShowComboGroupDetailModalHandler: (MenuPromotionComboGroup) -> Unit {
    constructor(discountPrice: Ref.ObjectRef<io.dcloud.uniapp.vue.Ref<Number>>, discount: Ref.ObjectRef<io.dcloud.uniapp.vue.Ref<Number>>, promotionComboGroupDetailModalVisible: Ref.ObjectRef<io.dcloud.uniapp.vue.Ref<Boolean>>, promotionComboGroup: Ref.ObjectRef<io.dcloud.uniapp.vue.Ref<MenuPromotionComboGroup>>, reCall: () -> Unit, cleanAll: () -> Unit) {
        this.discountPrice = discountPrice
        this.discount = discount
        this.promotionComboGroupDetailModalVisible = promotionComboGroupDetailModalVisible
        this.promotionComboGroup = promotionComboGroup
        this.reCall = reCall
        this.cleanAll = cleanAll
    }
    private var discountPrice: Ref.ObjectRef<io.dcloud.uniapp.vue.Ref<Number>>
    private var discount: Ref.ObjectRef<io.dcloud.uniapp.vue.Ref<Number>>
    private var promotionComboGroupDetailModalVisible: Ref.ObjectRef<io.dcloud.uniapp.vue.Ref<Boolean>>
    private var promotionComboGroup: Ref.ObjectRef<io.dcloud.uniapp.vue.Ref<MenuPromotionComboGroup>>
    private var reCall: () -> Unit
    private var cleanAll: () -> Unit
    override fun invoke(_promotionComboGroup: MenuPromotionComboGroup): Unit {
        this.discountPrice.element.value = _promotionComboGroup.comboPrice
        // Discount starts at 0 on every open, so a value from an earlier modal does not carry
        // over.
        this.discount.element.value = 0
        this.promotionComboGroupDetailModalVisible.element.value = true
        val promotionComboGroup: MenuPromotionComboGroup = cloneMenuPromotionComboGroup(_promotionComboGroup)
        promotionComboGroup.quantity = 1
        this.promotionComboGroup.element.value = promotionComboGroup
        console.log(this.promotionComboGroup.element.value)
        // reCall runs after the ref holds the new group, so anything it reads from that ref sees
        // quantity 1; cleanAll follows it.
        this.reCall()
        this.cleanAll()
    }
}
