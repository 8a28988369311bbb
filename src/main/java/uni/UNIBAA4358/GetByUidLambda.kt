/*
 * Looks up one product by uid and passes it to resolve, possibly as null. On any throwable it logs
 * the error and resolves with an error made of a fixed prefix plus the exception message.
 */
package uni.UNIBAA4358

import io.dcloud.uts.console
import kotlin.jvm.internal.Lambda

internal class GetByUidLambda(
    private val uid: String
) : Lambda<Unit>(2), ((Result<Product?>) -> Unit, (Any) -> Unit) -> Unit {
    override fun invoke(resolve: (Result<Product?>) -> Unit, _reject: (Any) -> Unit) {
        try {
            val result = productService.getByUid(this.uid)
            resolve(Result.success(result))
        } catch (err: Throwable) {
            console.log(err)
            resolve(Result.error("【系统异常】${err.message}"))
        }
    }
}
