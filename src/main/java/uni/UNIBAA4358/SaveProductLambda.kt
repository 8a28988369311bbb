/*
 * Saves a product under uid with the given JSON params and resolves with the saved value, or logs
 * and resolves an error when anything throws.
 */
package uni.UNIBAA4358

import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts.console
import kotlin.jvm.internal.Lambda

internal class SaveProductLambda(
    private val uid: String,
    private val params: UTSJSONObject
) : Lambda<Unit>(2), ((Result<Product>) -> Unit, (Any) -> Unit) -> Unit {
    override fun invoke(resolve: (Result<Product>) -> Unit, _reject: (Any) -> Unit) {
        try {
            val result = productService.save(this.uid, this.params)
            // A null from save throws here, so it is caught below and resolved as an error.
            resolve(Result.success(result!!))
        } catch (err: Throwable) {
            console.log(err)
            resolve(Result.error("【系统异常】${err.message}"))
        }
    }
}
