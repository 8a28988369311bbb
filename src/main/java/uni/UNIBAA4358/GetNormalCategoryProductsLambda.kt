/*
 * Loads the normal menu's categories through productService. A null result becomes an empty array,
 * so callers always receive a list. A thrown error is logged and then resolved as an error rather
 * than rejected.
 */
package uni.UNIBAA4358

import io.dcloud.uts.UTSArray
import io.dcloud.uts.console
import kotlin.jvm.internal.Lambda

internal object GetNormalCategoryProductsLambda : Lambda<Unit>(2), ((Result<UTSArray<MenuCategory>>) -> Unit, (Any) -> Unit) -> Unit {
    override fun invoke(resolve: (Result<UTSArray<MenuCategory>>) -> Unit, _reject: (Any) -> Unit) {
        try {
            val result = productService.getNormalCategoryProducts()
            if (result == null) {
                resolve(Result.success(UTSArray<MenuCategory>()))
            } else {
                resolve(Result.success(result))
            }
        } catch (err: Throwable) {
            console.log(err)
            resolve(Result.error(""))
        }
    }
}
