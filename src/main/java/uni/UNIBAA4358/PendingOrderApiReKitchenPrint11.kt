/*
 * Header object for the print requests, which sets Content_Type to application/json.
 */
package uni.UNIBAA4358

import io.dcloud.uts.UTSJSONObject

class PendingOrderApiReKitchenPrint11 : UTSJSONObject() {
    var Content_Type: String = "application/json";
}
