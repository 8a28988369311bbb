/*
 * Gson TypeToken over Any; the data is not bound to a specific class.
 */
package uni.UNIBAA4358

import io.dcloud.uts.gson.reflect.TypeToken

class ChyposSyncLogServiceSyncFromCloudRequest2 : TypeToken<Any>()
