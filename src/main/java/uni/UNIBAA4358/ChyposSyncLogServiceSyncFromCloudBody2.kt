/*
 * JSON headers object with a Content_Type field fixed to application/json.
 */
package uni.UNIBAA4358

import io.dcloud.uts.UTSJSONObject

class ChyposSyncLogServiceSyncFromCloudBody2 : UTSJSONObject() {
    var Content_Type: String = "application/json";
}
