/*
 * Logs any rejection value with console.error and shows no toast.
 */
package uni.UNIBAA4358

import io.dcloud.uts.console

internal object GetOrderItemsError : (Any?) -> Unit {
  override fun invoke(ex: Any?) {
    console.error(ex)
  }
}
