/*
 * Recomputes a product's unit price and total from its base price plus the surcharges of every
 * default-selected attribute. A shared ObjectRef holder is passed down through
 * ReCallGoodsTastesPackageLambda and ReCallGoodsTastesValueLambda, which add into it while it
 * walks the nested lists.
 */
package uni.UNIBAA4358

import io.dcloud.uniapp.vue.Ref
import io.dcloud.uts.compareTo
import io.dcloud.uts.console
import io.dcloud.uts.parseFloat
import io.dcloud.uts.plus
import io.dcloud.uts.times
import io.dcloud.uts.toFixed
import kotlin.jvm.internal.Ref.ObjectRef

internal open class ReCallGoodsLambda(protected val productRef: Ref<MenuProduct>): () -> Unit {
    override open fun invoke() {
        val addTastesAmount = ObjectRef<Number>()
        addTastesAmount.element = 0
        // The holder starts at 0, so this only checks that the package list is non-empty.
        if (productRef.value.menuProductAttributePackageList.length > addTastesAmount.element) {
            productRef.value.menuProductAttributePackageList.forEach(ReCallGoodsTastesPackageLambda(addTastesAmount))
        }
        console.log(productRef)
        // Starting from sourcePrice keeps repeated calls from stacking surcharges. For example,
        // sourcePrice 12 with defaults 1.5 and 2 gives price 15.5, and quantity 2 gives
        // totalAmount 31.
        productRef.value.price = parseFloat((productRef.value.sourcePrice + addTastesAmount.element).toFixed(2))
        productRef.value.totalAmount = parseFloat((productRef.value.price * productRef.value.quantity).toFixed(2))
    }
}
