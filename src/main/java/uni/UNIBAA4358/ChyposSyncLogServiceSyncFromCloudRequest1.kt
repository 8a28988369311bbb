/*
 * Gson TypeToken over Any, used so the request result stays untyped.
 */
package uni.UNIBAA4358

import io.dcloud.uts.gson.reflect.TypeToken

class ChyposSyncLogServiceSyncFromCloudRequest1 : TypeToken<Any>()
