/*
 * Gson type token for Any, declared exactly like RequestTypeTokenOne.
 */
package uni.UNIBAA4358

import io.dcloud.uts.gson.reflect.TypeToken

class RequestTypeTokenTwo : TypeToken<Any>()
