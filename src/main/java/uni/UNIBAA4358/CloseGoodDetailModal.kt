/*
 * Closes the product and combo detail modals, resets the shared category, product and discount
 * refs to blank placeholder values, then runs cleanAll last. The product ref is replaced before
 * discountPrice reads it, so discountPrice takes the placeholder's price and not the price of the
 * product that was open.
 */
package uni.UNIBAA4358

import io.dcloud.uniapp.vue.Ref
import io.dcloud.uts.UTSArray
import kotlin.jvm.internal.Ref.ObjectRef

internal class CloseGoodDetailModal(
    private val goodDetailModalVisible: ObjectRef<Ref<Boolean>>,
    private val promotionComboGroupDetailModalVisible: ObjectRef<Ref<Boolean>>,
    private val category: ObjectRef<Ref<MenuCategory>>,
    private val product: ObjectRef<Ref<MenuProduct>>,
    private val discountPrice: ObjectRef<Ref<Number>>,
    private val discount: ObjectRef<Ref<Number>>,
    private val cleanAll: () -> Unit,
) : Function0<Unit> {
    override fun invoke() {
        this.goodDetailModalVisible.element.value = false
        this.promotionComboGroupDetailModalVisible.element.value = false
        this.category.element.value = MenuCategory("", "", UTSArray(), UTSArray())
        this.product.element.value = MenuProduct("", "", 0, "", "", 0, "", UTSArray(), "", 0, 0, 0, 0, 0, null, null, "", UTSArray())
        this.discountPrice.element.value = this.product.element.value.price
        this.discount.element.value = 0
        this.cleanAll()
    }
}
