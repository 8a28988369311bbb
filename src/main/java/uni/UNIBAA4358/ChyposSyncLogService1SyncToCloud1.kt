/*
 * JSON payload object that holds the given log array, serialised to a JSON string, under data,
 * with client fixed to "PDA".
 */
package uni.UNIBAA4358

import io.dcloud.uts.JSON
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSJSONObject

class ChyposSyncLogService1SyncToCloud1 (logArray: UTSArray<UTSJSONObject>) : UTSJSONObject() {
    var data: String = JSON.stringify(logArray);
    var client: String = "PDA";
}
