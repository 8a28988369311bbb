/*
 * Upper-cases the whole string using locale-aware rules.
 */
package uni.UNIBAA4358

import io.dcloud.uts.toLocaleUpperCase

private val DefaultModifiersUpper = fun(str: String): String {
  return str.toLocaleUpperCase()
}
