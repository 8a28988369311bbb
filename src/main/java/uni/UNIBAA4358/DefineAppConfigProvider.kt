/*
 * Supplies no app config map: the function always returns null.
 */
package uni.UNIBAA4358

import io.dcloud.uts.Map

private val DefineAppConfigProvider = fun(): Map<String, Any?>? {
  return null
}
