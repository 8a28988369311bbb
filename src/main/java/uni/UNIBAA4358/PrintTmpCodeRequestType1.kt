/*
 * An empty TypeToken subclass that captures Any as its generic type argument.
 */
package uni.UNIBAA4358

import io.dcloud.uts.gson.reflect.TypeToken

class PrintTmpCodeRequestType1(
) : TypeToken<Any>() {
}
