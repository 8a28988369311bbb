/*
 * Success callback for a SQLite query; it ignores the result and does nothing.
 */
package uni.UNIBAA4358

import uts.sdk.modules.uxSqlite.UxSqlSuccess

internal object ChyposSyncLogServiceGetNoSyncLogs1 : (UxSqlSuccess) -> Unit {
    override fun invoke(res: UxSqlSuccess) {
    }
}
