/*
 * Gson TypeToken over Any, so response data stays untyped instead of mapped to a class.
 */
package uni.UNIBAA4358

import io.dcloud.uts.gson.reflect.TypeToken

class ChyposSyncLogServiceSendSyncCmdRequest1 : TypeToken<Any>()
