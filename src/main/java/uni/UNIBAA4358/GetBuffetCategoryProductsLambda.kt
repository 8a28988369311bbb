/*
 * Fetches buffet menu categories for one pending order through productService and always answers
 * through resolve. A null result becomes an empty array, any thrown error becomes an error result,
 * and reject is never called.
 */
package uni.UNIBAA4358

import io.dcloud.uts.UTSArray
import kotlin.jvm.internal.Lambda

internal class GetBuffetCategoryProductsLambda(
    private val pendingOrderUid: String
) : Lambda<Unit>(2), ((Result<UTSArray<MenuCategory>>) -> Unit, (Any) -> Unit) -> Unit {
    override fun invoke(resolve: (Result<UTSArray<MenuCategory>>) -> Unit, _reject: (Any) -> Unit) {
        try {
            val result = productService.getBuffetCategoryProducts(this.pendingOrderUid)
            if (result == null) {
                resolve(Result.success(UTSArray<MenuCategory>()))
            } else {
                resolve(Result.success(result))
            }
        } catch (err: Throwable) {
            resolve(Result.error(""))
        }
    }
}
