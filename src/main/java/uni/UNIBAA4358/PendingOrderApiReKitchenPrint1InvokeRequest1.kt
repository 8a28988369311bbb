/*
 * TypeToken subclass that captures Any, the response type of the print request.
 */
package uni.UNIBAA4358

import io.dcloud.uts.gson.reflect.TypeToken

class PendingOrderApiReKitchenPrint1InvokeRequest1 : TypeToken<Any>() {
}
