/*
 * Another Gson TypeToken over Any, so the data keeps no concrete type.
 */
package uni.UNIBAA4358

import io.dcloud.uts.gson.reflect.TypeToken

class ChyposSyncLogServiceSyncFromCloudInvokeRequest2 : TypeToken<Any>()
