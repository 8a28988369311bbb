/*
 * Request body that pairs the locally stored deviceInfo, sent as machineCode, with a JSON string
 * of the referenced record array.
 */
package uni.UNIBAA4358

import io.dcloud.uniapp.extapi.getStorageSync
import io.dcloud.uts.JSON
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSJSONObject
import kotlin.jvm.internal.Ref

class ChyposSyncLogServiceSyncFromCloudBody3 : UTSJSONObject {
    /**
     * The array is stringified once here, so later changes to it are not reflected in
     * callbackData.
     */
    constructor(ref: Ref.ObjectRef<UTSArray<UTSJSONObject>>) {
        callbackData = JSON.stringify(ref.element);
    }
    var machineCode: Any? = getStorageSync("deviceInfo");
    lateinit var callbackData: String;
}
