/*
 * A UTSJSONObject whose Content_Type field defaults to "application/json".
 */
package uni.UNIBAA4358

import io.dcloud.uts.UTSJSONObject

class KitchenPrintHeaders internal constructor() : UTSJSONObject() {
  var Content_Type: String = "application/json"
}
