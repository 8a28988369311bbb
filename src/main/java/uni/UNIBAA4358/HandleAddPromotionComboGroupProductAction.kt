/*
 * Confirms a product chosen inside a promotion combo group. The pending selection in
 * promotionOptionPackageProductT is merged into the combo in promotionOptionPackageProduct, the
 * product sheet closes, and reCall runs.
 */
package uni.UNIBAA4358

import io.dcloud.uts.console
import io.dcloud.uts.plus

import kotlin.jvm.internal.Ref

internal class HandleAddPromotionComboGroupProductAction(private val promotionOptionPackageProduct: Ref.ObjectRef<io.dcloud.uniapp.vue.Ref<MenuPromotionCombo>>, private val promotionOptionPackageProductT: Ref.ObjectRef<io.dcloud.uniapp.vue.Ref<MenuPromotionCombo>>, private val pcgProductDetailModalVisible: Ref.ObjectRef<io.dcloud.uniapp.vue.Ref<Boolean>>, private val reCall: () -> Unit) : () -> Unit {
    override fun invoke() {
        console.log("promotionOptionPackageProduct.value 》》》", this.promotionOptionPackageProduct.element.value);
        console.log("promotionOptionPackageProductT.value 》》》", this.promotionOptionPackageProductT.element.value);
        console.log("promotionOptionPackageProduct.value.selectedList >>> ", this.promotionOptionPackageProduct.element.value.selectedList);
        // The combo's quantity grows by the chosen product's quantity, so 2 already picked plus 1
        // gives 3.
        this.promotionOptionPackageProduct.element.value.quantity = this.promotionOptionPackageProduct.element.value.quantity + this.promotionOptionPackageProductT.element.value.quantity;
        // The chosen product is appended to selectedList after its quantity has been counted.
        this.promotionOptionPackageProduct.element.value.selectedList.push(this.promotionOptionPackageProductT.element.value);
        console.log(this.promotionOptionPackageProduct.element.value);
        this.pcgProductDetailModalVisible.element.value = false;
        // reCall runs after the combo is updated and the sheet is hidden, so it sees the new
        // quantity and list.
        this.reCall();
    }
}
