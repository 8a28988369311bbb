/*
 * Lower-cases the whole string using locale-aware rules.
 */
package uni.UNIBAA4358

import io.dcloud.uts.toLocaleLowerCase

private val DefaultModifiersLower = fun(str: String): String {
  return str.toLocaleLowerCase()
}
