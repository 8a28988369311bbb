/*
 * Declares a Gson TypeToken subclass fixed to the type Any?.
 */
package uni.UNIBAA4358

import io.dcloud.uts.gson.reflect.TypeToken

open class SyncServerPendingOrderTypeToken1 : TypeToken<Any?>()
