/*
 * Success callback that marks one chypos_sync_log row as synced and passes the execSQL outcome
 * back to the caller through a shared boolean reference.
 */
package uni.UNIBAA4358

import kotlin.jvm.internal.Ref
import uts.sdk.modules.uxSqlite.ExecSQLOptions
import uts.sdk.modules.uxSqlite.UxSqlSuccess
import uts.sdk.modules.uxSqlite.execSQL

internal class ChyposSyncLogServiceCallback1 (private val success: Ref.BooleanRef, private val id: String): (UxSqlSuccess) -> Unit {
    /**
     * Single quotes in the id are doubled so it stays one SQL literal. For example, id a'b becomes
     * 'a''b'.
     */
    override fun invoke(res: UxSqlSuccess) {
        // 更新同步状态为 SYNC
        success.element = execSQL(ExecSQLOptions(sql = "update chypos_sync_log set sync_status='SYNC' where id='${id.replace("'", "''")}'")) as Boolean
    }
}
