/*
 * Second Gson TypeToken over Any, keeping the request's data untyped.
 */
package uni.UNIBAA4358

import io.dcloud.uts.gson.reflect.TypeToken

class ChyposSyncLogServiceSendSyncCmdRequest2 : TypeToken<Any>()
