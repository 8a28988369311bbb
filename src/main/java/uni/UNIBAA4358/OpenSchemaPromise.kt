/*
 * Wraps openSchema in a promise that resolves true when the call returns normally and rejects with
 * false if it throws.
 */
package uni.UNIBAA4358

import io.dcloud.uts.UTSPromise
import uts.sdk.modules.utsOpenSchema.openSchema

private val OpenSchemaPromise = fun(url: String): UTSPromise<Boolean> {
  return UTSPromise<Boolean>(fun(
    resolve,
    reject
  ) {
    try {
      openSchema(url)
      resolve(true)
    } catch (e: Throwable) {
      reject(false)
    }
  }
)
}
