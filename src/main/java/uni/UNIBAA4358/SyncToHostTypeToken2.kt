/*
 * Concrete Gson type token subclass that captures the type Any at runtime.
 */
package uni.UNIBAA4358

import io.dcloud.uts.gson.reflect.TypeToken

class SyncToHostTypeToken2 : TypeToken<Any>()
