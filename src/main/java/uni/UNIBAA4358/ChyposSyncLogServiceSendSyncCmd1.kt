/*
 * JSON payload whose deviceInfo field is read from local storage when the object is constructed.
 */
package uni.UNIBAA4358

import io.dcloud.uniapp.extapi.getStorageSync
import io.dcloud.uts.UTSJSONObject

class ChyposSyncLogServiceSendSyncCmd1 : UTSJSONObject() {
    var deviceInfo: Any? = getStorageSync("deviceInfo")
}
