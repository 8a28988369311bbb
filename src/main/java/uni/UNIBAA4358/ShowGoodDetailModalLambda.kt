/*
 * Opens the product detail modal. It resets the discount state, puts the result of
 * cloneMenuProduct with quantity 1 into productRef, and then runs the recalculation and cleanup
 * callbacks in that order.
 */
package uni.UNIBAA4358

import io.dcloud.uniapp.vue.Ref
import io.dcloud.uts.console

internal open class ShowGoodDetailModalLambda(protected val discountPrice: Ref<Number>, protected val discount: Ref<Number>, protected val goodDetailModalVisible: Ref<Boolean>, protected val productRef: Ref<MenuProduct>, protected val reCallGoods: () -> Unit, protected val cleanAll: () -> Unit): (MenuProduct) -> Unit {
    override open fun invoke(_product: MenuProduct) {
        try {
            console.log("showGoodDetailModal")
            console.log(_product)
            this.discountPrice.value = _product.price
            this.discount.value = 0
            this.goodDetailModalVisible.value = true
            // Quantity and price edits in the modal go to the value returned by cloneMenuProduct,
            // not to the passed product.
            val product = cloneMenuProduct(_product)
            product.quantity = 1
            this.productRef.value = product
            // This runs after productRef is set, so a callback that reads productRef sees the new
            // product.
            this.reCallGoods()
            this.cleanAll()
        }
         catch (e: Throwable) {
            console.log(e)
        }
    }
}
