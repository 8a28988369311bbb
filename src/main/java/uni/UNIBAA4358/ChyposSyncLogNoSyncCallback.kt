/*
 * Receives an SQLite success result and ignores it, running no further statement.
 */
package uni.UNIBAA4358

import uts.sdk.modules.uxSqlite.UxSqlSuccess

internal object ChyposSyncLogNoSyncCallback: (UxSqlSuccess) -> Unit {
  override fun invoke(res: UxSqlSuccess): Unit {}
}
