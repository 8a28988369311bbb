/*
 * Type token over Any whose reflected type is passed to the network listener.
 */
package uni.UNIBAA4358

import io.dcloud.uts.gson.reflect.TypeToken

class ObjectTypeToken1 : TypeToken<Any>() {}
