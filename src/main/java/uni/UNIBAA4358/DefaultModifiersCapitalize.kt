/*
 * Upper-cases the first character by locale rules and keeps the rest unchanged, so "hello" becomes
 * "Hello".
 */
package uni.UNIBAA4358

import io.dcloud.uts.charAt
import io.dcloud.uts.substring
import io.dcloud.uts.toLocaleUpperCase

private val DefaultModifiersCapitalize = fun(str: String): String {
  return str.charAt(0).toLocaleUpperCase() + str.substring(1)
}
