/*
 * Logs any rejection value with console.error and leaves page state unchanged.
 */
package uni.UNIBAA4358

import io.dcloud.uts.console

internal object GetTableInfoError : (Any?) -> Unit {
  override fun invoke(err: Any?) {
    console.error(err)
  }
}
