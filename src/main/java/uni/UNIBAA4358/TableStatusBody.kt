/*
 * JSON object carrying the table list as a JSON string, plus deviceInfo read from local storage
 * when constructed.
 */
package uni.UNIBAA4358

import io.dcloud.uniapp.extapi.getStorageSync
import io.dcloud.uts.JSON
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSJSONObject

class TableStatusBody internal constructor(tableReq: UTSArray<UTSJSONObject>) : UTSJSONObject() {
     var body: String = JSON.stringify(tableReq)
     var deviceInfo: Any? = getStorageSync("deviceInfo")
}
