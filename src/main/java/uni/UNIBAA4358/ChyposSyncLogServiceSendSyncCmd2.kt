/*
 * JSON headers object whose Content_Type field is fixed to application/json.
 */
package uni.UNIBAA4358

import io.dcloud.uts.UTSJSONObject

class ChyposSyncLogServiceSendSyncCmd2 : UTSJSONObject() {
    var Content_Type: String = "application/json";
}
