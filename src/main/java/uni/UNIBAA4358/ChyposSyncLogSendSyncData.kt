package uni.UNIBAA4358

import io.dcloud.uniapp.extapi.getStorageSync
import io.dcloud.uts.UTSJSONObject

/**
 * Request body carrying the stored device info
 */
class ChyposSyncLogSendSyncData internal constructor(): UTSJSONObject() {
  /**
   * Read from storage once at construction; later storage changes are not picked up.
   */
  var deviceInfo: Any? = getStorageSync("deviceInfo")
}
