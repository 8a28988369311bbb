/*
 * JSON request body holding the array stringified once at construction, so later pushes are
 * missed, plus the stored deviceInfo value.
 */
package uni.UNIBAA4358

import io.dcloud.uniapp.extapi.getStorageSync as uni_getStorageSync
import io.dcloud.uts.JSON
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSJSONObject

import kotlin.jvm.internal.Ref

class PendingOrderRequestBody internal constructor(ref: Ref.ObjectRef<UTSArray<UTSJSONObject>>): UTSJSONObject() {
    var body: String = JSON.stringify(ref.element);

    var deviceInfo: Any? = uni_getStorageSync("deviceInfo")
}
