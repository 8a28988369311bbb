/*
 * Subclasses the gson TypeToken so it captures the generic type Any.
 */
package uni.UNIBAA4358

import io.dcloud.uts.gson.reflect.TypeToken

class KitchenPrintRequestToken2 : TypeToken<Any>()
