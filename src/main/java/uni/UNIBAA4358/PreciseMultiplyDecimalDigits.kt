/*
 * Counts the characters after the first dot, so "3.125" gives 3, "1.2.3" gives 1 and "42" gives 0.
 */
package uni.UNIBAA4358

import io.dcloud.uts.UTSArray
import io.dcloud.uts.compareTo
import io.dcloud.uts.split

private val PreciseMultiplyDecimalDigits = fun(str: String): Number {
  val decimal: UTSArray<String> = str.split(".")
  return if (decimal.length > 1) {
    decimal[1].length
  } else 0
}
