/*
 * Resets the price-adjustment state held in shared reactive refs: price back to the product's list
 * price, discount to 0, both remarks emptied, and discount selected as price type.
 */
package uni.UNIBAA4358

import kotlin.jvm.internal.Ref

class CleanAllAction(private val discountPrice: Ref.ObjectRef<io.dcloud.uniapp.vue.Ref<Number>>, private val product: Ref.ObjectRef<io.dcloud.uniapp.vue.Ref<MenuProduct>>, private val discount: Ref.ObjectRef<io.dcloud.uniapp.vue.Ref<Number>>, private val remark: Ref.ObjectRef<io.dcloud.uniapp.vue.Ref<String>>, private val remark2: Ref.ObjectRef<io.dcloud.uniapp.vue.Ref<String>>, private val selPriceType: Ref.ObjectRef<io.dcloud.uniapp.vue.Ref<String>>, private val discountStyle: Ref.ObjectRef<io.dcloud.uniapp.vue.Ref<String>>, private val discountPriceStyle: Ref.ObjectRef<io.dcloud.uniapp.vue.Ref<String>>) : () -> Unit {
    override fun invoke() {
        // Reads the product from its ref, so the product must be set before this runs.
        discountPrice.element.value = product.element.value.price
        discount.element.value = 0
        remark.element.value = ""
        remark2.element.value = ""
        selPriceType.element.value = "discount"
        // Only the discount option keeps the selected class; the discounted-price style is
        // cleared.
        discountStyle.element.value = "sel-price-style"
        discountPriceStyle.element.value = ""
    }
}
