/*
 * Gson type token for Any, with no members of its own.
 */
package uni.UNIBAA4358

import io.dcloud.uts.gson.reflect.TypeToken

class RequestTypeTokenOne : TypeToken<Any>()
