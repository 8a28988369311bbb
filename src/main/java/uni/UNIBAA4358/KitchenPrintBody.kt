/*
 * The constructor serializes the given UTSJSONObject with JSON.stringify and stores the text in
 * body.
 */
package uni.UNIBAA4358

import io.dcloud.uts.JSON
import io.dcloud.uts.UTSJSONObject

class KitchenPrintBody : UTSJSONObject {
  internal constructor(json: UTSJSONObject)  {
    this.body = JSON.stringify(json)
  }
  var body: String
}
