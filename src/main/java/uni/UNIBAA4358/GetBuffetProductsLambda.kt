/*
 * Loads all buffet products through productService and always answers through resolve. A null
 * result becomes an empty UTSArray, a thrown error becomes an error result, and reject is never
 * called.
 */
package uni.UNIBAA4358

import io.dcloud.uts.UTSArray
import kotlin.jvm.internal.Lambda

internal object GetBuffetProductsLambda : Lambda<Unit>(2), ((Result<UTSArray<Product>>) -> Unit, (Any) -> Unit) -> Unit {
    override fun invoke(resolve: (Result<UTSArray<Product>>) -> Unit, _reject: (Any) -> Unit) {
        try {
            val result = productService.getBuffetProducts()
            if (result == null) {
                resolve(Result.success(UTSArray<Product>()))
            } else {
                resolve(Result.success(result))
            }
        } catch (err: Throwable) {
            resolve(Result.error(""))
        }
    }
}
