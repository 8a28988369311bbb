/*
 * Gson TypeToken over Any, leaving the invoked request's response untyped.
 */
package uni.UNIBAA4358

import io.dcloud.uts.gson.reflect.TypeToken

class ChyposSyncLogServiceSyncFromCloudInvokeRequest1 : TypeToken<Any>()
