/*
 * Subclasses TypeToken with Any so the type argument is kept at runtime.
 */
package uni.UNIBAA4358

import io.dcloud.uts.gson.reflect.TypeToken

class PendingOrderTypeToken1 : TypeToken<Any>() {
}
