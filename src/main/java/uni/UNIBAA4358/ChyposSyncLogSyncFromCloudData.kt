package uni.UNIBAA4358

import io.dcloud.uniapp.extapi.getStorageSync
import io.dcloud.uts.JSON
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSJSONObject
import kotlin.jvm.internal.Ref

/**
 * Callback body sent back to the cloud with the stored device info and the serialized result
 */
class ChyposSyncLogSyncFromCloudData internal constructor(result: Ref.ObjectRef<UTSArray<UTSJSONObject>>): UTSJSONObject() {
  /**
   * Carries the same stored deviceInfo value, read once at construction.
   */
  var machineCode: Any? = getStorageSync("deviceInfo")
  /**
   * Serialized at construction, so later changes to result.element are not sent.
   */
  var callbackData: String = JSON.stringify(result.element)
}
