/*
 * Gson type token subclass whose captured type argument is Any, so the type is untyped.
 */
package uni.UNIBAA4358

import io.dcloud.uts.gson.reflect.TypeToken

class ChyposSyncLogSendSyncType2(): TypeToken<Any>() {}
