/*
 * Searches products by keyword. A null result resolves as an empty array, and any thrown error is
 * logged and resolved as an error whose text is a fixed prefix plus the exception message.
 */
package uni.UNIBAA4358

import io.dcloud.uts.UTSArray
import io.dcloud.uts.console
import kotlin.jvm.internal.Lambda

internal class SearchProductsLambda(
    private val keyword: String
) : Lambda<Unit>(2), ((Result<UTSArray<Product>>) -> Unit, (Any) -> Unit) -> Unit {
    override fun invoke(resolve: (Result<UTSArray<Product>>) -> Unit, _reject: (Any) -> Unit) {
        try {
            val result = productService.search(this.keyword)
            if (result == null) {
                resolve(Result.success(UTSArray<Product>()))
            } else {
                resolve(Result.success(result))
            }
        } catch (err: Throwable) {
            console.log(err)
            resolve(Result.error("【系统异常】${err.message}"))
        }
    }
}
