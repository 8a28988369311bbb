/*
 * Adds one of a package option product. A quantity check callback can stop it first. Otherwise the
 * handler stores the option index in a shared ref and then takes one of two paths. It either opens
 * the detail modal with a one-count clone for attribute choice, or raises the product's own
 * quantity. reCall runs only after one of those changes.
 */
package uni.UNIBAA4358

import io.dcloud.uniapp.vue.Ref
import io.dcloud.uts.compareTo
import io.dcloud.uts.plus
import io.dcloud.uts.console

internal class PromotionOptionPackageProductAddHandler(private val checkPromotionOptionPackageOptionQuantity: (promotion_option_package_index: Number, promotion_option_package_index_key: Number?) -> Number, private val packageOptionIndex: Ref<Number>, private val pcgProductDetailModalVisible: Ref<Boolean>, private val promotionOptionPackageProduct: Ref<MenuPromotionCombo>, private val promotionOptionPackageProductT: Ref<MenuPromotionCombo>, private val reCall: () -> Unit) : (MenuPromotionCombo, Number) -> Unit {
    override fun invoke(promotion_option_package_product: MenuPromotionCombo, promotion_option_package_index: Number) {
        try {
            // A result of zero or more ends the call with no change and no reCall.
            if (checkPromotionOptionPackageOptionQuantity(promotion_option_package_index, null) >= 0) {
                return
            }
            packageOptionIndex.value = promotion_option_package_index
            // When there are attribute packages, the modal works on a clone set to quantity 1,
            // while the original keeps its quantity and is kept in its own ref.
            if (promotion_option_package_product.menuProductAttributePackageList != null && promotion_option_package_product.menuProductAttributePackageList!!.length > 0) {
                pcgProductDetailModalVisible.value = true
                promotionOptionPackageProduct.value = promotion_option_package_product
                promotionOptionPackageProductT.value = cloneMenuPromotionCombo(promotion_option_package_product)
                promotionOptionPackageProductT.value.quantity = 1
            } else {
                promotion_option_package_product.quantity = promotion_option_package_product.quantity + 1
            }
            console.log("handlePromotionOptionPackageProductAdd >>> ", promotionOptionPackageProduct.value)
            console.log("handlePromotionOptionPackageProductAdd T>>> ", promotionOptionPackageProductT.value)
            reCall()
        } catch (e: Throwable) {
            console.log(e)
        }
    }
}
