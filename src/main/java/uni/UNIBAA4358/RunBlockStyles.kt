/*
 * Exposes the app's style table from GenApp.styles, a map nested three string keys deep.
 */
package uni.UNIBAA4358

import io.dcloud.uts.Map

private val RunBlockStyles = fun(): Map<String, Map<String, Map<String, Any?>>> {
  return GenApp.styles
}
