/*
 * Closes the product-detail and combo-group detail sheets, replaces the selected category and
 * product with empty placeholders, and then resets the pricing form. The product is blanked before
 * its price is copied, so discountPrice ends at 0.
 */
package uni.UNIBAA4358

import io.dcloud.uts.UTSArray

import kotlin.jvm.internal.Ref

internal class CloseGoodDetailModalAction(private val goodDetailModalVisible: Ref.ObjectRef<io.dcloud.uniapp.vue.Ref<Boolean>>, private val promotionComboGroupDetailModalVisible: Ref.ObjectRef<io.dcloud.uniapp.vue.Ref<Boolean>>, private val category: Ref.ObjectRef<io.dcloud.uniapp.vue.Ref<MenuCategory>>, private val product: Ref.ObjectRef<io.dcloud.uniapp.vue.Ref<MenuProduct>>, private val discountPrice: Ref.ObjectRef<io.dcloud.uniapp.vue.Ref<Number>>, private val discount: Ref.ObjectRef<io.dcloud.uniapp.vue.Ref<Number>>, private val cleanAll: () -> Unit) : () -> Unit {
    override fun invoke() {
        this.goodDetailModalVisible.element.value = false;
        this.promotionComboGroupDetailModalVisible.element.value = false;
        this.category.element.value = MenuCategory(uid = "", name = "", menuProductList = UTSArray(), menuPromotionComboGroupList = UTSArray());
        this.product.element.value = MenuProduct(uid = "", name = "", price = 0, images = "", attribute6 = "", useProperty = 0, remark = "", props = UTSArray(), propsText = "", discount = 0, sourcePrice = 0, totalAmount = 0, addProductAmount = 0, quantity = 0, type = "", menuProductAttributePackageList = UTSArray());
        this.discountPrice.element.value = this.product.element.value.price;
        this.discount.element.value = 0;
        // cleanAll runs last. It repeats the price and discount reset against the same blank
        // product, and it also clears the remarks and styles.
        this.cleanAll();
    }
}
