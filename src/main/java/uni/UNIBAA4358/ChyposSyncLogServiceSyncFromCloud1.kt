/*
 * JSON headers object whose Content_Type field is set to application/json.
 */
package uni.UNIBAA4358

import io.dcloud.uts.UTSJSONObject

class ChyposSyncLogServiceSyncFromCloud1 : UTSJSONObject() {
    var Content_Type: String = "application/json";
}
