/*
 * Type token over Any whose raw class name is passed to the network listener.
 */
package uni.UNIBAA4358

import io.dcloud.uts.gson.reflect.TypeToken

class ObjectTypeToken2 : TypeToken<Any>() {}
