/*
 * Request header object with one field that sets the content type to JSON.
 */
package uni.UNIBAA4358

import io.dcloud.uts.UTSJSONObject

class ChyposSyncLogSyncFromCloudRequestHeader internal constructor(): UTSJSONObject() {
  var Content_Type: String = "application/json"
}
