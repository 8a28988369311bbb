/*
 * Subclasses TypeToken with Any so the generic type survives at runtime.
 */
package uni.UNIBAA4358

import io.dcloud.uts.gson.reflect.TypeToken

class UpdateCheckTypeToken1 : TypeToken<Any>() {}
