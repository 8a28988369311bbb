/*
 * Adds a promotion combo group to the cart as one entry. The quantity check runs over every
 * package first. If it passes, each package's selected items are moved into its combo list. An
 * entry built from the group's price, quantity and amounts is then pushed, the totals are
 * recomputed and the selection and modal are reset.
 */
package uni.UNIBAA4358

import io.dcloud.uniapp.vue.Ref
import io.dcloud.uts.UTSArray

internal class PromotionAddToCartAction(
    private val promotionComboGroup: Ref<MenuPromotionComboGroup>,
    private val cart: Ref<UTSArray<CartItem>>,
    private val remark: Ref<String>,
    private val getCartGoodsNumber: () -> Unit,
    private val getCartGoodsPrice: () -> Unit,
    private val cleanAll: () -> Unit,
    private val closeGoodDetailModal: () -> Unit,
    private val checkPromotionOptionPackageOptionQuantity: (Number, Number?) -> Number
) : (MenuCategory, MenuPromotionCombo, Number) -> Unit {
    override fun invoke(cate: MenuCategory, good: MenuPromotionCombo, num: Number) {
        // BooleanRef lets the forEach callback object write a flag that the caller reads
        // afterwards.
        val isCheck = kotlin.jvm.internal.Ref.BooleanRef()
        // isCheck is set only by the per-package quantity check (which shows 数量不对); the combo
        // is added only while it stays false.
        promotionComboGroup.value.menuPromotionOptionPackageList.forEach(HandleAddPromotionToCartFunction(checkPromotionOptionPackageOptionQuantity, isCheck))
        if (!isCheck.element) {
            // Runs only after the check passes, because it clears every combo's selections and
            // quantity.
            promotionComboGroup.value.menuPromotionOptionPackageList.forEach(PromotionOptionPackageVisitor)
            // The entry's count is the group's own quantity, and its price is comboPrice.
            val cartItem = CartItem(promotionComboGroup.value.uid, promotionComboGroup.value.comboName, promotionComboGroup.value.attribute6, promotionComboGroup.value.comboPrice, promotionComboGroup.value.quantity, "", promotionComboGroup.value.useProperty, UTSArray(), "", 0, remark.value, true, promotionComboGroup.value.type, promotionComboGroup.value.totalAmount, promotionComboGroup.value.addProductAmount, "", "", 0, 0, "", 0, 0, 0, UTSArray())
            // Only this type keeps the package list on the entry; other types keep what the
            // constructor set.
            if (promotionComboGroup.value.type == "promotionComboGroup") {
                cartItem.menuPromotionOptionPackageList = promotionComboGroup.value.menuPromotionOptionPackageList
            }
            // No match against existing entries is made, so each add pushes a new line, unlike
            // single products.
            cart.value.push(cartItem)
            getCartGoodsNumber()
            getCartGoodsPrice()
            cleanAll()
            closeGoodDetailModal()
            I("加入购物车成功")
        }
    }
}
