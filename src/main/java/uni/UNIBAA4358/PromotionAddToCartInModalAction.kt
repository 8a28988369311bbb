/*
 * Connects the promotion modal's add action to the promotion add callback, passing the category,
 * the combo and its quantity as read from the Refs.
 */
package uni.UNIBAA4358

import io.dcloud.uniapp.vue.Ref

internal class PromotionAddToCartInModalAction(
    private val handleAddPromotionToCart: (MenuCategory, MenuPromotionCombo, Number) -> Unit,
    private val category: Ref<MenuCategory>,
    private val promotionOptionPackageProduct: Ref<MenuPromotionCombo>
) : () -> Unit {
    override fun invoke() {
        handleAddPromotionToCart(category.value, promotionOptionPackageProduct.value, promotionOptionPackageProduct.value.quantity)
    }
}
