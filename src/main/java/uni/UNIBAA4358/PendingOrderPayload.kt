/*
 * Request data whose body is the shared array as JSON text and whose deviceInfo is the stored
 * deviceInfo value, both read at construction.
 */
package uni.UNIBAA4358

import io.dcloud.uniapp.extapi.getStorageSync
import io.dcloud.uts.JSON
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSJSONObject

import kotlin.jvm.internal.Ref

class PendingOrderPayload internal constructor(ref: Ref.ObjectRef<UTSArray<UTSJSONObject>>): UTSJSONObject() {
    var body: String = JSON.stringify(ref.element);
    var deviceInfo: Any? = getStorageSync("deviceInfo");
}
