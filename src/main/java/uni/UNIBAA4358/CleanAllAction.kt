/*
 * Resets the product pricing form: the discount price returns to the current product's price, the
 * discount and both remarks are cleared, and the price selector goes back to discount mode.
 */
package uni.UNIBAA4358

import kotlin.jvm.internal.Ref

internal class CleanAllAction(private val discountPrice: Ref.ObjectRef<io.dcloud.uniapp.vue.Ref<Number>>, private val product: Ref.ObjectRef<io.dcloud.uniapp.vue.Ref<MenuProduct>>, private val discount: Ref.ObjectRef<io.dcloud.uniapp.vue.Ref<Number>>, private val remark: Ref.ObjectRef<io.dcloud.uniapp.vue.Ref<String>>, private val remark2: Ref.ObjectRef<io.dcloud.uniapp.vue.Ref<String>>, private val selPriceType: Ref.ObjectRef<io.dcloud.uniapp.vue.Ref<String>>, private val discountStyle: Ref.ObjectRef<io.dcloud.uniapp.vue.Ref<String>>, private val discountPriceStyle: Ref.ObjectRef<io.dcloud.uniapp.vue.Ref<String>>) : () -> Unit {
    override fun invoke() {
        // The product ref is read when this runs, so the product must be set first.
        this.discountPrice.element.value = this.product.element.value.price;
        this.discount.element.value = 0;
        this.remark.element.value = "";
        this.remark2.element.value = "";
        // The two style strings follow selPriceType: discountStyle gets the selected class and
        // discountPriceStyle gets none.
        this.selPriceType.element.value = "discount";
        this.discountStyle.element.value = "sel-price-style";
        this.discountPriceStyle.element.value = "";
    }
}
