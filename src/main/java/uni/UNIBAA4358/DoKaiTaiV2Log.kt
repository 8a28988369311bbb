/*
 * Logs any value passed to it through console.log, returning nothing.
 */
package uni.UNIBAA4358

import io.dcloud.uts.console

internal object DoKaiTaiV2Log : (Any?) -> Unit {
  override fun invoke(ex: Any?) {
    console.log(ex)
  }
}
