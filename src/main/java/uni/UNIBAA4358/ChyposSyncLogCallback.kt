package uni.UNIBAA4358

import kotlin.jvm.internal.Ref
import uts.sdk.modules.uxSqlite.ExecSQLOptions
import uts.sdk.modules.uxSqlite.execSQL
import uts.sdk.modules.uxSqlite.UxSqlSuccess

// Marks the given sync log entry as synced and records whether the update succeeded
internal class ChyposSyncLogCallback(private val success: Ref.BooleanRef, private val id: String): (UxSqlSuccess) -> Unit {
  override fun invoke(res: UxSqlSuccess): Unit {
    // Doubling each single quote keeps the id inside the SQL literal: a'b becomes 'a''b'.
    success.element = execSQL(
      ExecSQLOptions(
        "update chypos_sync_log set sync_status='SYNC' where id='${id.replace("'", "''")}'"
      )
    );
}
}
