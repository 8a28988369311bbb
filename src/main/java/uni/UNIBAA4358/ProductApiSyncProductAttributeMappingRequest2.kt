/*
 * Gson-style type token that fixes the target type to nullable Any.
 */
package uni.UNIBAA4358

import io.dcloud.uts.gson.reflect.TypeToken

internal open class ProductApiSyncProductAttributeMappingRequest2 : TypeToken<Any?>() {
}
