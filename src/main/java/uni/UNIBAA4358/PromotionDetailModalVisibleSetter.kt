package uni.UNIBAA4358

import io.dcloud.uniapp.vue.Ref
import io.dcloud.uniapp.vue.trySetRefValue

// Applies v-model updates to the combo product detail modal visibility ref.
open class PromotionDetailModalVisibleSetter(
    var pcgProductDetailModalVisible: Ref<Boolean>
) : (Ref<Boolean>) -> Unit {

    /**
     * Receives the value passed by the modal's visibility binding.
     */
    override fun invoke(value: Ref<Boolean>) {
        // The field is a var because the ref returned by trySetRefValue replaces it.
        this.pcgProductDetailModalVisible = trySetRefValue(this.pcgProductDetailModalVisible, value)
    }
}
