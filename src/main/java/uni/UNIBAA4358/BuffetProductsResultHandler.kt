/*
 * Handles the buffet product request's result. It always hides the loading indicator first, then
 * either publishes the products into the shared reactive list or passes the failure message to E.
 */
package uni.UNIBAA4358

import io.dcloud.uniapp.extapi.hideLoading
import io.dcloud.uts.UTSArray
import kotlin.jvm.internal.Ref

internal class BuffetProductsResultHandler(private val selfPromotionPackageList: Ref.ObjectRef<io.dcloud.uniapp.vue.Ref<UTSArray<Product>>>) :
    (Result<UTSArray<Product>>) -> Unit {
    override fun invoke(result: Result<UTSArray<Product>>) {
        hideLoading()
        if (result.success) {
            // A success with null data empties the list rather than keeping the old items.
            selfPromotionPackageList.element.value = result.data ?: UTSArray()
        } else {
            E(result.message)
        }
    }
}
