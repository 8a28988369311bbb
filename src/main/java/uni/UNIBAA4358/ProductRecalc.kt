/*
 * Recomputes a product's unit price and line total from its base price plus the surcharges of its
 * default attributes, which are summed through ProductAttributePackageHandler into a fresh total.
 */
package uni.UNIBAA4358

import io.dcloud.uts.compareTo
import io.dcloud.uts.console
import io.dcloud.uts.parseFloat
import io.dcloud.uts.plus
import io.dcloud.uts.times
import io.dcloud.uts.toFixed
import kotlin.jvm.internal.Ref

class ProductRecalc: () -> Unit {
    constructor(product: Ref.ObjectRef<io.dcloud.uniapp.vue.Ref<MenuProduct>>) {
        this.product = product
    }
    private var product: Ref.ObjectRef<io.dcloud.uniapp.vue.Ref<MenuProduct>>
    override fun invoke(): Unit {
        val addTastesAmount: Ref.ObjectRef<Number> = Ref.ObjectRef<Number>()
        addTastesAmount.element = 0
        if (this.product.element.value.menuProductAttributePackageList.length > 0) {
            this.product.element.value.menuProductAttributePackageList.forEach(ProductAttributePackageHandler(addTastesAmount))
        }
        console.log(this.product.element)
        // Example: sourcePrice 12.5 with defaults 2 and 1.25 gives price 15.75; toFixed(2) then
        // parseFloat rounds the sum to two decimals.
        this.product.element.value.price = parseFloat((this.product.element.value.sourcePrice + addTastesAmount.element).toFixed(2))
        // totalAmount is price times quantity, e.g. 15.75 × 3 = 47.25.
        this.product.element.value.totalAmount = parseFloat((this.product.element.value.price * this.product.element.value.quantity).toFixed(2))
    }
}
