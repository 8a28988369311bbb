/*
 * Stores a new Boolean into the combo group detail modal's visibility ref when used as an update
 * handler.
 */
package uni.UNIBAA4358

import io.dcloud.uniapp.vue.Ref
import io.dcloud.uniapp.vue.trySetRefValue

open class PromotionComboGroupDetailModalVisibleUpdater (var promotionComboGroupDetailModalVisible: Ref<Boolean>): (Ref<Boolean>) -> Unit {
    override fun invoke(event: Ref<Boolean>) {
        // The field is reassigned to the ref that trySetRefValue returns.
        promotionComboGroupDetailModalVisible = trySetRefValue(promotionComboGroupDetailModalVisible, event)
    }
}
