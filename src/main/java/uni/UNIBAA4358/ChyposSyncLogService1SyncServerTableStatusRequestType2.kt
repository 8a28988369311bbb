/*
 * Empty TypeToken subclass fixed to Any, so it carries the type Any at runtime and declares
 * nothing else.
 */
package uni.UNIBAA4358

import io.dcloud.uts.gson.reflect.TypeToken

class ChyposSyncLogService1SyncServerTableStatusRequestType2 : TypeToken<Any>() {
}
