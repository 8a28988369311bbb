/*
 * Declares a second Gson TypeToken subclass, also fixed to Any?.
 */
package uni.UNIBAA4358

import io.dcloud.uts.gson.reflect.TypeToken

open class SyncServerPendingOrderTypeToken2 : TypeToken<Any?>()
