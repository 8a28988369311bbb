/*
 * Table-status request payload: the given rows are serialized into a JSON body string, and stored
 * deviceInfo is read once, at construction.
 */
package uni.UNIBAA4358

import io.dcloud.uniapp.extapi.getStorageSync
import io.dcloud.uts.JSON
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSJSONObject

open class SyncServerTableStatusRequest (rows: UTSArray<UTSJSONObject>) : UTSJSONObject() {
	open var body: String = JSON.stringify(rows)
	open var deviceInfo: Any? = getStorageSync("deviceInfo")
}
