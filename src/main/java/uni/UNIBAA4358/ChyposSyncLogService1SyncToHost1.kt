/*
 * JSON object with one field, Content_Type, preset to "application/json".
 */
package uni.UNIBAA4358

import io.dcloud.uts.UTSJSONObject

class ChyposSyncLogService1SyncToHost1 : UTSJSONObject() {
    var Content_Type: String = "application/json";
}
